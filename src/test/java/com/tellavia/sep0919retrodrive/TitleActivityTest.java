/*
 * Robolectric tests drive the game view of TitleActivity through its phases. They send touches
 * scaled from logical coordinates to view pixels, advance the main looper in 100 ms steps, and
 * check the view's state array, its digit bitmaps and the colours it draws. Each test launches a
 * new activity; startRun and finishRun write into the view's state before ticking so play or a
 * run's end is reached quickly. High-score saving is checked through the "user_data" shared
 * preferences.
 */
package com.tellavia.sep0919retrodrive;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes view.draw render real pixels, so pixel() can compare colours against
 * the placeholder images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleActivityTest {
    // Colours of the placeholder images in src/main/res/drawable-nodpi.
    static final int SKIN = 0xff3a4a8a, TITLE = 0xffff66cc, CAR = 0xff00a0ff, START = 0xff30c060,
            DAMAGE = 0xffff3000, EXCELLENT = 0xff00e0c0, NEW_RECORD = 0xffff8800, GAME_OVER = 0xff8040c0;

    TitleActivity.GameView view;

    @Before
    public void launch() {
        view = launchGame();
    }

    static TitleActivity.GameView launchGame() {
        // setup() takes the activity through creation to visible, which attaches the view so its
        // loop runs.
        TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The game view must be the content's first child, or this cast throws.
        return (TitleActivity.GameView) content.getChildAt(0);
    }

    static void tick(int n) {
        for (int i = 0; i < n; i++) {
            // Each idleFor moves the paused looper clock 100 ms and runs due tasks; the tests
            // count one call as one game tick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Touches at logical coordinates, sent in view pixels. */
    void touch(int action, float x, float y) {
        // Logical coordinates are scaled to view pixels, so the view's own mapping must undo the
        // same ratio for the touch to land on the intended button.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x * scaleX(), y * scaleY(), 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    void move(float x, float y, int times) {
        for (int i = 0; i < times; i++) {
            touch(MotionEvent.ACTION_MOVE, x, y);
        }
    }

    void press(float x, float y, int times) {
        for (int i = 0; i < times; i++) {
            touch(MotionEvent.ACTION_DOWN, x, y);
            touch(MotionEvent.ACTION_UP, x, y);
        }
    }

    int pixel(int x, int y) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        // Adding 0.5 before scaling samples the centre of a logical pixel; at scale 2, logical 10
        // reads view pixel 21.
        return b.getPixel((int) ((x + 0.5f) * scaleX()), (int) ((y + 0.5f) * scaleY()));
    }

    float scaleX() {
        return view.getWidth() / view.VIEW_WIDTH;
    }

    float scaleY() {
        return view.getHeight() / view.VIEW_HEIGHT;
    }

    void startRun() {
        // Only a DOWN is sent, and six ticks match the delay asserted in
        // touchOnTitleStartsRunSixTicksLater.
        touch(MotionEvent.ACTION_DOWN, 85, 120);
        tick(6);
    }

    /** Plays the last tick of a run that ends with the given score, then waits for the result. */
    void finishRun(int score) {
        startRun();
        // One tick adds 7 to the score, so starting at score - 7 ends exactly on score.
        view.state[4] = score - 7;
        view.state[5] = 1;
        // Set to 10 so the next tick lowers state[5] from 1 to 0, as playTicks shows the eleventh
        // tick first dropping it from 60 to 59; the remaining ticks let the result screen appear.
        view.state[6] = 10;
        tick(6);
    }

    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_data", MODE_PRIVATE);
    }

    void assertDigits(Bitmap[] shown, int... digits) {
        for (int i = 0; i < digits.length; i++) {
            // assertSame checks identity, so each shown digit must be the exact bitmap from moziN.
            assertSame("digit " + i, view.moziN[digits[i]], shown[i]);
        }
    }

    @Test
    public void launchShowsTitleScreenWithDefaultHighScoreAndTicks() {
        assertTrue(view.isAttachedToWindow());
        assertEquals(0, view.phase);
        assertEquals(1000, view.state[9]);
        assertDigits(new Bitmap[] {view.moziH0, view.moziH1, view.moziH2, view.moziH3}, 1, 0, 0, 0);
        assertDigits(new Bitmap[] {view.moziT0, view.moziT1}, 6, 0);
        assertDigits(new Bitmap[] {view.moziS0, view.moziS1, view.moziS2, view.moziS3}, 0, 0, 0, 0);
        assertEquals(SKIN, pixel(10, 10));
        assertEquals(TITLE, pixel(85, 66));
        assertEquals(CAR, pixel(85, 94));
        assertEquals(START, pixel(68, 116));
        // Clearing the flag first proves the single tick itself redraws the view.
        shadowOf(view).clearWasInvalidated();
        tick(1);
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void touchOnTitleStartsRunSixTicksLater() {
        touch(MotionEvent.ACTION_DOWN, 85, 120);
        tick(5);
        assertEquals(4, view.phase);
        tick(1);
        assertEquals(1, view.phase);
        assertEquals(60, view.state[5]);
        assertEquals(0, view.state[4]);
        assertEquals(0, view.state[3]);
        assertEquals(24, view.playerX);
        assertArrayEquals(new int[] {0, 24, 48}, view.enemyX);
    }

    @Test
    public void playTicksScoreTimeRoadAndCars() {
        startRun();
        view.enemyY[0] = 140;
        view.enemyY[1] = 167;
        view.enemyY[2] = -70;
        tick(10);
        assertEquals(60, view.state[5]);
        tick(1);
        // Eleven ticks at 7 points each give 77.
        assertEquals(77, view.state[4]);
        assertEquals(59, view.state[5]);
        assertEquals(18, view.state[7]);
        assertArrayEquals(new int[] {16, -38, 172}, view.enemyY);
        assertDigits(new Bitmap[] {view.moziS0, view.moziS1, view.moziS2, view.moziS3}, 0, 0, 7, 7);
        assertDigits(new Bitmap[] {view.moziT0, view.moziT1}, 5, 9);
    }

    @Test
    public void buttonsChangeSpeedAndMoveCarWithinLimits() {
        startRun();
        // From 0, three presses stop at 2 and five stop at -2, so speed is held within -2 to 2.
        press(85, 196, 3);
        assertEquals(2, view.state[3]);
        press(85, 236, 5);
        assertEquals(-2, view.state[3]);
        // Each press moves the car 6; five presses from 24 stop at 0, and nine from 0 stop at 48.
        press(65, 216, 5);
        assertEquals(0, view.playerX);
        press(105, 216, 9);
        assertEquals(48, view.playerX);
    }

    @Test
    public void timeOutShowsNewRecordAndSavesHighScore() {
        finishRun(1507);
        assertEquals(0, view.state[5]);
        assertEquals(2, view.phase);
        assertEquals(NEW_RECORD, pixel(85, 92));
        assertEquals(1507, prefs().getInt("HI-SCORE", 0));
        assertDigits(new Bitmap[] {view.moziH0, view.moziH1, view.moziH2, view.moziH3}, 1, 5, 0, 7);
    }

    @Test
    public void touchOnResultReturnsToTitle() {
        finishRun(500);
        touch(MotionEvent.ACTION_DOWN, 85, 120);
        tick(5);
        assertEquals(3, view.phase);
        tick(1);
        assertEquals(0, view.phase);
    }

    @Test
    public void savedHighScoreIsReadAtNextLaunch() {
        finishRun(2345);
        // A fresh launch must read the saved value back from preferences.
        view = launchGame();
        assertEquals(2345, view.state[9]);
        assertDigits(new Bitmap[] {view.moziH0, view.moziH1, view.moziH2, view.moziH3}, 2, 3, 4, 5);
    }

    @Test
    public void loopStopsWhenDetachedAndRunsWhenAttached() {
        startRun();
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
        // While detached no tick changes the score; one tick after re-adding adds 7.
        tick(3);
        assertEquals(0, view.state[4]);
        parent.addView(view);
        tick(1);
        assertEquals(7, view.state[4]);
    }

    @Test
    public void heldButtonRepeatsEveryFiveEventsAndResets() {
        startRun();
        int[][] buttons = {{85, 196}, {85, 236}, {65, 216}, {105, 216}};
        // DOWN acts once and the fifth following MOVE acts again: speed 0 to 1 to 2, then 2 to 1
        // to 0; car 24 to 18 to 12, then 12 to 18 to 24.
        int[][] speedAndX = {{1, 2}, {1, 0}, {18, 12}, {18, 24}};
        for (int b = 0; b < 4; b++) {
            int[] at = buttons[b];
            touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
            move(at[0], at[1], 4);
            assertEquals("button " + b, speedAndX[b][0], b < 2 ? view.state[3] : view.playerX);
            move(at[0], at[1], 1);
            assertEquals("button " + b, speedAndX[b][1], b < 2 ? view.state[3] : view.playerX);
            touch(MotionEvent.ACTION_UP, at[0], at[1]);
        }
        touch(MotionEvent.ACTION_DOWN, 105, 216);
        assertEquals(30, view.playerX);
        // Moving off the button and back resets the count, so this MOVE acts at once: 30 to 36.
        move(10, 10, 1);
        move(105, 216, 1);
        assertEquals(36, view.playerX);
    }

    @Test
    public void crashSetsSpeedCostsPointsAndShowsDamage() {
        startRun();
        view.state[4] = 100;
        // Enemy 1 shares the player's starting lane, x 24, and this row makes the next tick a
        // crash.
        view.enemyY[1] = 89;
        tick(1);
        assertEquals(-2, view.state[3]);
        assertEquals(57, view.state[4]);
        assertEquals(DAMAGE, pixel(85, 140));
        tick(2);
        // Two more ticks after the crash leave the score at 0.
        assertEquals(0, view.state[4]);
    }

    @Test
    public void fullScoreIsHeldAtNineNineNineNineAndShowsExcellent() {
        // The run ends on 10002, which is shown as 9999.
        finishRun(9999 + 3);
        assertEquals(9999, view.state[4]);
        assertEquals(EXCELLENT, pixel(85, 92));
    }

    @Test
    public void scoreNotAboveHighScoreShowsGameOverAndSavesNothing() {
        // A score equal to the high score of 1000 is not a record, so nothing is stored.
        finishRun(1000);
        assertEquals(GAME_OVER, pixel(85, 92));
        assertFalse(prefs().contains("HI-SCORE"));
        assertEquals(1000, view.state[9]);
    }
}
