/*
 * A retro driving game drawn on one custom View. A Handler re-posts itself every 100 ms while the
 * view is attached. Each tick moves the game through its phases (title, wait, play, wait, result,
 * wait, title), scrolls the road, moves three enemy cars, checks collisions, updates score and
 * time, then asks for a redraw. onDraw paints a 170×250 logical screen scaled to the view, and
 * touches in play map to four on-screen arrow buttons. Game values live in the state array, and
 * the high score is persisted in SharedPreferences "user_data" under "HI-SCORE".
 */
package com.tellavia.sep0919retrodrive;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

public class TitleActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // GameView is an inner class, so its getSharedPreferences calls resolve to this activity,
        // not to the application context passed here.
        GameView gameView = new GameView(getApplication());
        setContentView(gameView);
    }

    class GameView extends View {
        private final Handler handler = new Handler();

        @Override
        protected void onAttachedToWindow() {
            // タイマー開始
            isAttached = true;
            // Posts the first tick 100 ms after attach; each tick re-posts itself, so this one
            // message keeps the loop going.
            myHandler.sendEmptyMessageDelayed(0, 100);
            super.onAttachedToWindow();
        }

        @Override
        protected void onDetachedFromWindow() {
            // タイマー停止
            isAttached = false;
            // With the flag cleared, a tick that is already queued still arrives but neither
            // updates nor re-posts, so the loop ends.
            super.onDetachedFromWindow();
        }
        /**
         * A Handler built without a Looper binds to the thread creating the view, here the main
         * thread, so ticks and touch events never run concurrently on these fields.
         */
        private Handler myHandler = new Handler(){
            @Override
            public void handleMessage(Message msg){
                if (isAttached) {
                        if (phase==1) {

                            //スコア
                            state[4] += state[3]*3+7;
                            // The cap keeps the score within the four digits go_score shows, and
                            // exactly 9999 selects the excellent image on the result screen.
                            if (state[4] >= 9999) { //スコアあふれ 9999固定
                                state[4] = 9999;
                            }
                            // Pads to four digits and swaps in one digit bitmap per place, e.g.
                            // 345 becomes "0345"; the cap above and the floor after a crash keep
                            // the value in 0..9999.
                            go_score(state[4]);

                            //タイム
                            state[6]++;
                            // state[6] counts ticks and resets only after passing 10, so one
                            // displayed second lasts 11 ticks, about 1.1 s.
                            if (state[6]>10) {
                                state[6] = 0;
                                state[5]--;
                                // Entering phase 5 with timer_count at 0 starts the wait before
                                // the result; the phase 5 check below runs in this same tick, so
                                // the first count happens immediately.
                                if (state[5] <= 0) { //時間切れのお知らせ
                                    state[5] = 0;
                                    phase = 5;
                                    timer_count = 0;
                                    // Compares against the stored record in state[9]; state[10]
                                    // still holds the record from the start of the stage, so the
                                    // result screen can tell it was beaten.
                                    if (state[4] > state[9]) {
                                        state[9] = state[4];
                                        //レコードを記録
                                        SharedPreferences pref = getSharedPreferences("user_data", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putInt("HI-SCORE",state[9]);
                                        // commit writes the preference synchronously before
                                        // continuing.
                                        editor.commit();
                                        go_high_score(state[9]);
                                    }
                                }
                                // Runs only when the second changes; go_time pads to two digits,
                                // e.g. 7 shows as "07".
                                go_time(state[5]);

                            }

                            //道路
                            state[7]+=(state[3]+3)*2;
                            if (state[7]>=48) state[7]=0;

                            //車の移動
                            enemyY[0]+=state[3]*3+4;
                            if (enemyY[0]>=144) enemyY[0]=-24;
                            else if(enemyY[0]<=-24) enemyY[0]=144;

                            // Lane 1's window runs from -48 to 168, 216 units, while lane 0 spans
                            // 168 and lane 2 spans 264, so the cars do not stay lined up.
                            enemyY[1]+=state[3]*3+1;
                            if (enemyY[1]>=168) enemyY[1]=-48;
                            else if(enemyY[1]<=-48) enemyY[1]=168;

                            enemyY[2]+=state[3]*3-2;
                            if (enemyY[2]>=192) enemyY[2]=-72;
                            else if(enemyY[2]<=-72) enemyY[2]=192;

                            //ここで衝突判断
                            crash = 0;
                            for(int i=0;i<3;i++){
                                // The player's Y is fixed at 96 in enemy coordinates; onDraw adds
                                // 34 to both and draws the player at 130. Example: playerX 24,
                                // enemyX[1] 24, enemyY[1] 100 gives dx 0 and dy 4, a hit.
                                int dx = enemyX[i]-playerX;
                                if (dx<0) dx = -dx;
                                int dy = enemyY[i]-96;
                                if (dy<0) dy = -dy;
                                if ((dx<20) && (dy<18)) {
                                    crash = 1; //当たってるお
                                }
                            }

                            // The penalty applies on every tick the overlap lasts: speed drops to
                            // -2 and 50 points are lost, floored at 0.
                            if (crash==1) {
                                state[3] = -2;
                                state[4] -= 50;
                                if (state[4]<0) state[4]=0;
                            }

                        }
                    // Phases 3, 4 and 5 each wait until timer_count passes 5, six ticks or about
                    // 600 ms. Whoever enters the phase must reset timer_count to 0 first.
                    if (phase==3) { //状態3 リザルト後
                        timer_count++;
                        if (timer_count>5) { //少し待つ
                            phase = 0;
                        }
                    }
                    if (phase==4) { //状態4 タイトル画面の後
                        timer_count++;
                        if (timer_count>5) { //少し待つ
                            phase = 1;
                            // go_stage must run before the next tick's play update, because it
                            // resets the time, score, speed and cars that update uses.
                            go_stage(); //スタート
                        }
                    }
                    if (phase==5) { //状態5 リザルト前
                        timer_count++;
                        if (timer_count>5) { //少し待つ
                            phase = 2;
                        }
                    }

                        // Redraws and re-posts on every tick whatever the phase, including the
                        // title screen.
                        invalidate(); //再描画を要求
                        //タイマーを設置
                        sendEmptyMessageDelayed(0, 100);
                }
            }
        };

        /**
         * Every bitmap is decoded once here, so onDraw only blits; the ten digit images are
         * gathered into moziN so that a digit value indexes its image.
         */
        public GameView(Context context) {
            super(context);
            setFocusable(true);

            //Resourceを取得する
            Resources res = getContext().getResources();

            //それから、Resourceを解析して画像を取得する
            skin = BitmapFactory.decodeResource(res, R.drawable.skin);
            title = BitmapFactory.decodeResource(res, R.drawable.title);
            start = BitmapFactory.decodeResource(res, R.drawable.start);
            gameover = BitmapFactory.decodeResource(res, R.drawable.gameover);
            highscore = BitmapFactory.decodeResource(res, R.drawable.highscore);
            excellent = BitmapFactory.decodeResource(res, R.drawable.excellent);
            car1 = BitmapFactory.decodeResource(res, R.drawable.p2);
            mycar = BitmapFactory.decodeResource(res, R.drawable.player);
            line1 = BitmapFactory.decodeResource(res, R.drawable.line1);
            lineB = BitmapFactory.decodeResource(res, R.drawable.lineb2);
            damage = BitmapFactory.decodeResource(res, R.drawable.p3);
            mozi0 = BitmapFactory.decodeResource(res, R.drawable.size8x12_0);
            mozi1 = BitmapFactory.decodeResource(res, R.drawable.size8x12_1);
            mozi2 = BitmapFactory.decodeResource(res, R.drawable.size8x12_2);
            mozi3 = BitmapFactory.decodeResource(res, R.drawable.size8x12_3);
            mozi4 = BitmapFactory.decodeResource(res, R.drawable.size8x12_4);
            mozi5 = BitmapFactory.decodeResource(res, R.drawable.size8x12_5);
            mozi6 = BitmapFactory.decodeResource(res, R.drawable.size8x12_6);
            mozi7 = BitmapFactory.decodeResource(res, R.drawable.size8x12_7);
            mozi8 = BitmapFactory.decodeResource(res, R.drawable.size8x12_8);
            mozi9 = BitmapFactory.decodeResource(res, R.drawable.size8x12_9);

            // 数値表示を配列にする
            moziN[0] = mozi0;
            moziN[1] = mozi1;
            moziN[2] = mozi2;
            moziN[3] = mozi3;
            moziN[4] = mozi4;
            moziN[5] = mozi5;
            moziN[6] = mozi6;
            moziN[7] = mozi7;
            moziN[8] = mozi8;
            moziN[9] = mozi9;

            // 時間表示
            moziT0 = moziN[6];
            // Before go_time first runs, the clock shows 60, the length of a stage.
            moziT1 = moziN[0];

            // スコア表示とハイスコア
            moziS0 = moziN[0];
            // Score and high-score digits start at zero until the lines below load the saved
            // record.
            moziS1 = moziN[0];
            moziS2 = moziN[0];
            moziS3 = moziN[0];
            moziH0 = moziN[0];
            moziH1 = moziN[0];
            moziH2 = moziN[0];
            moziH3 = moziN[0];

            //矢印の方向を配列にする
            dirX[16+0]=-1; //左
            // dirX and dirY are indexed by button id 16..19, the same ids used as pressedButton;
            // every other entry is 0, so pressedButton 0 gives no move.
            dirX[16+1]=0;  //上
            dirX[16+2]=1;  //右
            dirX[16+3]=0;  //下
            dirY[16+0]=0;
            dirY[16+1]=-1;
            dirY[16+2]=0;
            dirY[16+3]=1;

            // ハイスコア読み込み
            SharedPreferences pref = getSharedPreferences("user_data",MODE_PRIVATE);
            // Without a saved record, 1000 is the high score to beat.
            state[9] = pref.getInt("HI-SCORE",1000);
            go_high_score(state[9]); //スコア表示

        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // These ratios map the 170×250 logical screen to real pixels; onDraw multiplies by
            // them and onTouchEvent divides by them.
            scaleX = getWidth() / VIEW_WIDTH;
            scaleY = getHeight() / VIEW_HEIGHT;
        }

        // ゲームの開始
        private void go_stage() {
            // スタートポジション
            playerX = 24;

            // ゲーム状態
            crash = 0;

            // フラグ
            state[20] = 4;
            state[21] = 1;
            state[22] = 2;

            // Resetting speed, score and time here is what lets a new stage start cleanly after
            // the result screen.
            state[11] = 0;

            // 速度
            state[3] = 0;
            // スコア
            state[4] = 0;

            // タイム
            state[5] = 60;
            // state[6] is the tick subcounter for the clock and state[7] is the stripe offset.
            state[6] = 0;
            state[7] = 0;

            // ハイスコア
            state[10] = state[9];


            // ボタンの効果
            state[13] = 0;
            // Clears the auto-repeat counters for the four arrow buttons (16..19) so the first
            // press in a new stage acts at once.
            state[14] = 0;
            state[15] = 0;
            state[16] = 0;
            state[17] = 0;
            state[18] = 0;
            state[19] = 0;

            // すべての敵
            enemyX[0] = 0;
            enemyY[0] = 0;
            enemyZ[0] = 1;
            enemyX[1] = 24;
            enemyY[1] = 24;
            enemyZ[1] = 1;
            enemyX[2] = 48;
            enemyY[2] = 72;
            enemyZ[2] = 1;
            // ハイスコア表示
            go_high_score(state[9]);
            // タイマー表示
            go_time(state[5]);
        }
        //時間を数字文字列としてまず 03 等と数字にする、それから1文字ずつにするための処理
        private void go_time(int num) {
            //数字を文字列化
            String st = String.format("%1$02d",num);

            //文字列を数字化
            int digit = Integer.parseInt(st.substring(0, 1));
            //ここで画像入替
            moziT0=moziN[digit];

            //文字列を数字化
            digit = Integer.parseInt(st.substring(1, 2));
            //ここで画像入替
            moziT1=moziN[digit];
        }

        //スコア表示
        private void go_score(int num) {
            //数字を文字列化
            String st = String.format("%1$04d",num);

            //文字列を数字化
            int digit = Integer.parseInt(st.substring(0, 1));
            //ここで画像入替
            moziS0=moziN[digit];

            //文字列を数字化
            digit = Integer.parseInt(st.substring(1, 2));
            //ここで画像入替
            moziS1=moziN[digit];

            //文字列を数字化
            digit = Integer.parseInt(st.substring(2, 3));
            //ここで画像入替
            moziS2=moziN[digit];

            //文字列を数字化
            digit = Integer.parseInt(st.substring(3, 4));
            //ここで画像入替
            moziS3=moziN[digit];
        }
        //ハイスコア表示
        private void go_high_score(int num) {
            //数字を文字列化
            String st = String.format("%1$04d",num);

            //文字列を数字化
            int digit = Integer.parseInt(st.substring(0, 1));
            //ここで画像入替
            moziH0=moziN[digit];

            //文字列を数字化
            digit = Integer.parseInt(st.substring(1, 2));
            //ここで画像入替
            moziH1=moziN[digit];

            //文字列を数字化
            digit = Integer.parseInt(st.substring(2, 3));
            //ここで画像入替
            moziH2=moziN[digit];

            //文字列を数字化
            digit = Integer.parseInt(st.substring(3, 4));
            //ここで画像入替
            moziH3=moziN[digit];
        }

        /**
         * Draws in order: black fill, the layer for the current phase, then the skin on top, then
         * the digits. All coordinates are logical because the canvas is scaled first.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            //スケールをかける
            canvas.scale(scaleX,scaleY);
            //黒で塗りつぶし
            canvas.drawColor(Color.BLACK);

            // タイトル画面
            if (phase==0) {
                canvas.drawBitmap(title, 47, 55, myPaint);
                canvas.drawBitmap(car1, 75, 82, myPaint);
                canvas.drawBitmap(start, 67, 115, myPaint);
            }

            // プレイ画面背景の描画
            if (phase==1) {
                // The two solid edge lines are static; the dashed lane lines at 73 and 97 start 48
                // above the road top at 31, so offsets 0..47 scroll them down.
                canvas.drawBitmap(line1, 49, 31, myPaint);
                canvas.drawBitmap(line1, 121, 31, myPaint);
                canvas.drawBitmap(lineB, 73, state[7]-48+31, myPaint);
                canvas.drawBitmap(lineB, 97, state[7]-48+31, myPaint);

                // 敵の車
                canvas.drawBitmap(car1, enemyX[0]+24+2+12+25-11, enemyY[0]+3+31, myPaint);
                canvas.drawBitmap(car1, enemyX[1]+24+2+12+25-11, enemyY[1]+3+31, myPaint);
                canvas.drawBitmap(car1, enemyX[2]+24+2+12+25-11, enemyY[2]+3+31, myPaint);
                // The player row at 130 equals the collision row 96 plus 34.
                canvas.drawBitmap(mycar, playerX+24+2+12+25-11, 130, myPaint);

                // 当たってたらダメージが出る
                if (crash==1) {
                    // ぶつかったターン
                    canvas.drawBitmap(damage, playerX+24+2+12+25-11, 130, myPaint);
                }
            }

            // リザルト表示
            if (phase==2) {
                // 白色ペイントにします
                myPaint.setColor(Color.WHITE);
                //　スコアが9999ですか
                if (state[4]==9999) {
                    // 全回収
                    canvas.drawBitmap(excellent, 53, 85, myPaint);
                } else {
                    // ハイスコアかどうか判断
                    if (state[4]>state[10]) {
                        // ハイスコア更新
                        canvas.drawBitmap(highscore, 54, 85, myPaint);
                    } else {
                        canvas.drawBitmap(gameover, 56, 85, myPaint);
                    }
                }
            }

            // スキンを描画して、時間とスコアに合わせて表示
            canvas.drawBitmap(skin, 0, 0, myPaint);
            // Each group's digits are 8 px apart on row 175: the high score at 25, the time at 77
            // and the score at 113.
            canvas.drawBitmap(moziH0, 25, 175, myPaint);
            canvas.drawBitmap(moziH1, 33, 175, myPaint);
            canvas.drawBitmap(moziH2, 41, 175, myPaint);
            canvas.drawBitmap(moziH3, 49, 175, myPaint);
            canvas.drawBitmap(moziT0, 77, 175, myPaint);
            canvas.drawBitmap(moziT1, 85, 175, myPaint);
            canvas.drawBitmap(moziS0, 113, 175, myPaint);
            canvas.drawBitmap(moziS1, 121, 175, myPaint);
            canvas.drawBitmap(moziS2, 129, 175, myPaint);
            canvas.drawBitmap(moziS3, 137, 175, myPaint);
        }
        @Override
        public boolean onTouchEvent(MotionEvent event){

            // タイトル画面でタッチしたときの動き
            if (phase==0) {
                // A touch-down on the title starts phase 4 and its six-tick wait before play.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        timer_count = 0;
                        phase=4;
                        break;

                }
            } else if (phase==1) {
                // プレイ画面でタッチしたときの動き
                //座標をスケールで割って論理画面の座標に変換
                float xx = event.getX()/scaleX;
                float yy = event.getY()/scaleY;

                // Reset on every event, so the player moves sideways only on an event where left
                // or right fires.
                pressedButton=0;
                boolean handled = false;
                switch(event.getAction()){
                    // Lifting the finger clears all repeat counters, so the next press acts
                    // immediately.
                    case MotionEvent.ACTION_UP:
                        //指を離したらボタン状態をリセット
                        handled = true;
                        state[16]=0;
                        state[17]=0;
                        state[18]=0;
                        state[19]=0;
                        break;

                }
                if (handled==false) {
                    // This 20×20 box speeds up. The first event in it acts; later events count up,
                    // and when the count passes 5 it acts again and drops back to 1, so a held
                    // press repeats every fifth event.
                    if ( xx>=75 && xx<=94 && yy>=187 && yy<=206 ) {
                        handled=true;
                        if (state[17]==0) {
                            state[17]=1;
                            pressedButton=17; //ボタンの記憶
                            // 加速
                            state[3]++;
                            if (state[3]>2) state[3]=2;
                        } else {
                            state[17]++;
                            if (state[17]>5) {
                                pressedButton=17; //ボタンの記憶
                                state[17]=1;
                                // 加速
                                state[3]++;
                                if (state[3]>2) state[3]=2;
                            }
                        }
                    }
                    // This box slows down, with the same repeat rule, clamped at -2.
                    if ( xx>=75 && xx<=94 && yy>=227 && yy<=246 ) {
                        handled=true;
                        if (state[19]==0) {
                            state[19]=1;
                            pressedButton=19; //ボタンの記憶
                            // 減速
                            state[3]--;
                            if (state[3]<-2) state[3]=-2;
                        } else {
                            state[19]++;
                            if (state[19]>5) {
                                pressedButton=19; //ボタンの記憶
                                state[19]=1;
                                // 減速
                                state[3]--;
                                if (state[3]<-2) state[3]=-2;
                            }
                        }
                    }
                    // The left box and the right box below only set pressedButton; the sideways
                    // step happens at the end of this method.
                    if ( xx>=55 && xx<=74 && yy>=207 && yy<=226 ) {
                        handled=true;
                        if (state[16]==0) {
                            state[16]=1;
                            pressedButton=16; //ボタンの記憶
                        } else {
                            state[16]++;
                            if (state[16]>5) {
                                pressedButton=16; //ボタンの記憶
                                state[16]=1;
                            }
                        }
                    }
                    if ( xx>=95 && xx<=114 && yy>=207 && yy<=226 ) {
                        handled=true;
                        if (state[18]==0) {
                            state[18]=1;
                            pressedButton=18; //ボタンの記憶
                        } else {
                            state[18]++;
                            if (state[18]>5) {
                                pressedButton=18; //ボタンの記憶
                                state[18]=1;
                            }
                        }
                    }

                    // ボタンはすべて反応しなかったケース アクション操作が無いケース
                    if (handled==false) {
                        pressedButton=0; //ボタンの記憶
                        state[16]=0;
                        state[17]=0;
                        state[18]=0;
                        state[19]=0;
                    }
                    // A sideways step is 6 units and is applied only if the result stays in 0..48.
                    // Example: playerX 48 pressing right gives 54, which is rejected.
                    int mx = playerX + dirX[pressedButton]*6;
                    if (mx>=0 && mx<=48) {
                        playerX = mx;
                    }
                }
            } else if (phase==2) {
                //リザルトでの動き
                switch (event.getAction()){
                    // Tapping the result screen starts phase 3, whose wait returns to the title.
                    case MotionEvent.ACTION_DOWN:
                        timer_count = 0;
                        phase=3;
                        break;
                }
            }

            // Returning true keeps the view receiving the rest of the gesture, the move and up
            // events that drive auto-repeat and the release reset.
            return true;
        }

        //スケーリングのための変数
        boolean isAttached;
        /**
         * These stay 0 until onSizeChanged runs.
         */
        float scaleX; //width倍率
        float scaleY; //height倍率

        /**
         * 1 only on a tick where a car overlaps the player; onDraw reads it to show the damage
         * sprite.
         */
        int crash=0; //衝突判定
        int width = 0;
        int height = 0;

        /**
         * The player's lane offset in the same units as enemyX, kept in 0..48 in steps of 6.
         */
        int playerX = 0; //自車のX座標
        int pressedButton = 0; //押されたボタンの種類 左右移動方向を決めるためのもの

        // フラグ
        int phase = 0; //0=タイトル画面 1=プレイ画面 2=リザルト画面 3=リザルト後 4=開始前 5=リザルト前

        /**
         * Indices in use: 3 speed (-2..2), 4 score, 5 seconds left, 6 tick subcounter, 7 stripe
         * offset, 9 stored record, 10 record at stage start, 16..19 button repeat counters.
         */
        int[] state = new int[28]; //ゲーム状態の各種値
        int[] enemyX = new int[3]; //敵のX座標
        /**
         * Wraps per lane between the limits set in the tick.
         */
        int[] enemyY = new int[3]; //敵のY座標
        int[] enemyZ = new int[3];

        /**
         * Only dirX affects movement here.
         */
        int[] dirX = new int[20]; //移動方向X
        int[] dirY = new int[20]; //移動方向Y

        /**
         * Counts ticks inside the wait phases 3, 4 and 5.
         */
        int timer_count = 0; //タイマーカウント

        int[] gridX = {3,3,9,9,15};
        int[] gridY = {87,98,87,98,87};

        Paint myPaint = new Paint();

        // 数字画像用
        Bitmap[] moziN = new Bitmap[10];

        //論理画面のサイズ
        float VIEW_WIDTH = 170;
        /**
         * The skin's logical size, used as the divisor when scaling to the view.
         */
        float VIEW_HEIGHT = 250;

        Bitmap skin; //スキン
        Bitmap title; //タイトルイメージ
        Bitmap start; //STARTイメージ
        Bitmap gameover; //GAMEOVERイメージ
        Bitmap highscore; //NEWRECORDイメージ
        Bitmap excellent; //EXCELLENTイメージ

        /**
         * Drawn both as the title car and as each enemy car.
         */
        Bitmap car1; //車１
        Bitmap mycar; //自分用車
        Bitmap line1; //直線ライン
        Bitmap lineB; //黒ライン
        Bitmap damage; //ダメージ画像

        // 数値関連
        Bitmap mozi0;
        Bitmap mozi1;
        Bitmap mozi2;
        Bitmap mozi3;
        Bitmap mozi4;
        Bitmap mozi5;
        Bitmap mozi6;
        Bitmap mozi7;
        Bitmap mozi8;
        Bitmap mozi9;

        // タイマー表示・スコア表示・ハイスコア表示
        Bitmap moziT0; // タイマー
        /**
         * Set by go_time.
         */
        Bitmap moziT1; // タイマー
        Bitmap moziS0; // ｽｺｱｰ
        /**
         * Set by go_score; index 0 is the thousands digit.
         */
        Bitmap moziS1; // ｽｺｱｰ
        Bitmap moziS2; // ｽｺｱｰ
        Bitmap moziS3; // ｽｺｱｰ
        Bitmap moziH0; // ﾊｲ ｽｺｱｰ
        /**
         * Set by go_high_score in the same digit order as the score.
         */
        Bitmap moziH1; // ﾊｲ ｽｺｱｰ
        Bitmap moziH2; // ﾊｲ ｽｺｱｰ
        Bitmap moziH3; // ﾊｲ ｽｺｱｰ

    }
}
