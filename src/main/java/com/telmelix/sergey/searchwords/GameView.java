/*
 * Draws a word-search board as a custom Android view and passes touches back to the hosting Game
 * activity, which owns the level data, coins and word checking. Each onDraw call first derives the
 * cell size and vertical bands from the current view size and game.level and stores them in
 * fields. It then paints the background, the letter cells, a next-level caption when no level is
 * in play, the top panel (helper image, coins, progress bar), the bars linking cells, the daily
 * bonus box and the reset button, in that layering order. onTouchEvent hit-tests against the same
 * formulas using those stored fields, so touch areas follow whatever the last frame drew and are
 * all zero before the first draw. Reset and bonus taps are read on ACTION_DOWN, dragging over
 * cells selects them through game.selectCell, and release checks the collected word and handles
 * the next-level caption and the hint panel.
 */
package com.telmelix.sergey.searchwords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public class GameView extends View {
    /**
     * Set by casting the constructor's Context, so the view must be created with a Game instance;
     * any other Context throws ClassCastException before anything else runs.
     */
    private final Game game;
    /**
     * Cells per side of the square grid, copied from game.level in onDraw and again in
     * onDrawGridThread. Cell (column i, row j) lives at index muchLine*j+i of game.levelMap, so on
     * a 5-cell grid column 3, row 2 is index 13.
     */
    private int muchLine;
    /**
     * Last cell read from game.levelMap; the grid loops overwrite it for every cell. onDrawPanel
     * takes its text colour from it, and onDrawGrid runs before onDrawPanel in onDraw. When the
     * grid loop completes, this is therefore the bottom-right cell, index muchLine*muchLine-1 (24
     * on a 5-cell grid).
     */
    private ItemEntity item;
    /**
     * Layout sizes recomputed at the start of every onDraw and read by onTouchEvent. With a
     * 1080x1920 view and level 6: widthItem=0.9*1080/6=162, roundR=16.2, otstup=6.48. The 840 px
     * left over below a square gives heightTable=504 (top of the grid) and heightPanel=336.
     */
    private float otstup, roundR, heightPanel, heightTable, widthItem;
    private Bitmap removeButtonBitmap, helper, helper2, helper3, helper4, helper5,helper6, helper7, helper8, helper9;
    /**
     * Vertical offset in pixels of the helper image, moved one pixel per ACTION_MOVE event. The
     * help button's hit rectangle on ACTION_UP adds the same offset, so the tap target follows the
     * drawn image.
     */
    private int step=0;
    /**
     * Fill ratio of the progress bar, recomputed in onDrawProgress from the user's counter and
     * game.winsNeeded.
     */
    private Double progress;
    /**
     * isHelp is true while the hint panel is open and is copied to game.isHelp on each change.
     * isHelpHintWord keeps the paid hint word on screen until the next drag. isBonus is recomputed
     * each frame from game.everyDayBonus and gates the bonus tap.
     */
    private Boolean isHelp, isHelpHintWord = false,isBonus = true;
    /**
     * Direction of step: 1 counts up, 2 counts down.
     */
    int stepcount=1;
    /**
     * True from the first ACTION_MOVE until ACTION_UP; while set, the helper shows helper5 and the
     * selected letters are drawn above the grid.
     */
    Boolean move = false;
    private Bitmap bitmapBack;


    /**
     * Decodes every bitmap once here, so onDraw only scales them into destination rectangles. The
     * layout fields are still zero at this point, which is what the log line prints.
     */
    public GameView(Context context) {
        super(context);
        game = (Game)context;
        isHelp = false;
        Log.v("GameView", "constructor isHelp --> "+isHelp);

        // get the background image from resources
        bitmapBack = BitmapFactory.decodeResource(getResources(), R.drawable.back_1);
        helper = BitmapFactory.decodeResource(getResources(), R.drawable.helper);
        helper2 = BitmapFactory.decodeResource(getResources(), R.drawable.helper2);
        helper3 = BitmapFactory.decodeResource(getResources(), R.drawable.helper3);
        helper4 = BitmapFactory.decodeResource(getResources(), R.drawable.helper4);
        helper5 = BitmapFactory.decodeResource(getResources(), R.drawable.helper5);
        helper6 = BitmapFactory.decodeResource(getResources(), R.drawable.helper6);
        helper7 = BitmapFactory.decodeResource(getResources(), R.drawable.helper7);
        helper8 = BitmapFactory.decodeResource(getResources(), R.drawable.helper8);
        helper9 = BitmapFactory.decodeResource(getResources(), R.drawable.helper9);
        removeButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.remove_button);
        Log.v("GameView", "Start muchLine--> "+muchLine+"; widthItem--> "+widthItem);

    }
    @Override
    protected void onDraw(Canvas canvas){
        Paint paint = new Paint();

// переменные---
        muchLine = game.level;

// делаем доску - фон
        paint.setColor(getResources().getColor(R.color.colorBackground));
        // muchLine has to be read from game.level before this division. The grid spans 90% of the
        // view width starting at 5%, so each cell is 0.9*width/muchLine wide; roundR and otstup
        // scale with it, so corners and gaps keep their proportion at every level.
        widthItem = (float) (0.9*getWidth()/ muchLine);
        roundR = 0.1f*(widthItem);
        otstup = 0.04f*widthItem;
        // The space below a width-sized square is split 60/40: heightTable is the y where the grid
        // starts, and heightPanel sizes the top panel and its controls. A view shorter than it is
        // wide makes both negative.
        heightTable = (float) ((getHeight()-getWidth())*0.6);
        heightPanel = (float) ((getHeight()-getWidth())*0.4);
        Rect dst = new Rect(0,0,getWidth(),getHeight());

        // The background bitmap is stretched over the whole view, then covered by a
        // colorBackground rectangle of the same size, so how much of the bitmap shows depends on
        // that colour's alpha.
        canvas.drawBitmap(bitmapBack, null, dst, null);
        canvas.drawRect(dst, paint);

        paint.setColor(getResources().getColor(R.color.colorBackgroundTable));
        dst.set((int) (0.05*getWidth()-1), (int) (heightTable-1), (int) (0.95*getWidth()+1), (int) (0.9*getWidth()+heightTable+1));
        // Any exception from the cell loop, such as a levelMap shorter than muchLine*muchLine, is
        // only printed, so the rest of the frame still draws.
        try {
            onDrawGrid(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

// - - Кнопка СЛЕДУЮЩИЙ УРОВЕНЬ
        if (!game.isGame){
            onDrawButtonNext(canvas);
        }

        //= = = РИСУЕМ ПАНЕЛЬ ======================================================================

        //--рисуем кнопку вызова панели
        onDrawPanel(canvas);

        //--рисуем ОБВОДКИ
        try {
            // Drawn after the cells and the panel, so the linking bars sit on top. Only
            // NullPointerException is caught here; onDrawGridThread catches
            // IllegalArgumentException from the game calls itself.
            onDrawGridThread(canvas);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        //--рисуем БОНУС
        if (game.everyDayBonus == 0 )
        {isBonus = false;
        }else{ isBonus = true;
        }
        // isBonus is reset from game.everyDayBonus on every frame, so the box stays up until the
        // bonus tap sets game.everyDayBonus to 0.
        if (isBonus){
            onDrawEveryDayBonus(canvas);
        }
        // Drawn last, so the reset button is never covered by the panel background.
        onDrawRemoveButton(canvas);
    }

    //--рисуем ПРОГРЕССБАР
    protected void onDrawProgress(Canvas canvas){
        // Draws the bar in the left part of the top panel. First comes an outer frame from 5% of
        // the width to 45% of the width minus 0.6*heightPanel, between 0.125 and 0.375 of
        // heightPanel. Then an inner track inset by 0.025*heightPanel, then the fill. With
        // heightPanel 336 the frame runs from y 42 to 126.
        Paint paint = new Paint();
        Rect dst = new Rect(
                (int)(0.05*getWidth()), (int) (0.25*0.5*heightPanel),
                (int)(0.45*getWidth()-0.6*heightPanel), (int) (0.75*0.5*heightPanel)
        );
        paint.setColor(getResources().getColor(R.color.colorBackgroundPanel1));
        canvas.drawRect(dst, paint);

        dst.set(
                (int)(0.05*getWidth()+0.05*0.5*heightPanel), (int) (0.3*0.5*heightPanel),
                (int)(0.45*getWidth()-0.6*heightPanel-0.05*0.5*heightPanel), (int) (0.7*0.5*heightPanel)
        );
        paint.setColor(getResources().getColor(R.color.colorBackground));
        canvas.drawRect(dst, paint);

        int counter = game.user.getCounter();
        int winsNeeded = game.winsNeeded;
        // The fill width is the inner track width times counter/winsNeeded: a 400 px track with 3
        // of 12 gives 100 px. The fill stays inside the track only while winsNeeded is positive and
        // counter does not exceed it.
        progress = (double) counter/winsNeeded;
        // dist uses the same int-truncated inner edges as the track rectangle, so the fill starts
        // exactly at the track's left edge.
        int dist = (int) (((int)(0.45*getWidth()-0.6*heightPanel-0.05*0.5*heightPanel)-
                (int)(0.05*getWidth()+0.05*0.5*heightPanel))*progress);


        dst.set(
                (int)(0.05*getWidth()+0.05*0.5*heightPanel), (int) (0.3*0.5*heightPanel),
                (int)(0.05*getWidth()+0.05*0.5*heightPanel)+dist, (int) (0.7*0.5*heightPanel)
        );
        paint.setColor(getResources().getColor(R.color.colorNumber1));
        canvas.drawRect(dst, paint);

    }

    //--рисуем ПАНЕЛЬ ГЕЙМ
    protected void onDrawPanel(Canvas canvas){
        // Paints the top panel and its overlays: the open or closed panel background, the helper
        // image or the hint options, the coin count, the hint word or the word being dragged, and
        // the progress bar. Everything is placed from heightPanel, heightTable and widthItem, so
        // onDraw must have set them first.
        Paint paint = new Paint();

        // While the hint panel is open the panel reaches down to 0.9*heightTable. The table-colour
        // rectangle is 2 px taller than the panel-colour one drawn over it, which leaves a thin
        // border line along its bottom.
        if (isHelp){
            Rect dstH = new Rect(
                    0, 0,
                    getWidth(),(int) (heightTable*0.9+1)
            );
            paint.setColor(getResources().getColor(R.color.colorBackgroundTable));
            canvas.drawRect(dstH, paint);
            dstH.set(
                    0, -1,
                    getWidth(), (int) (heightTable*0.9-1)
            );
            paint.setColor(getResources().getColor(R.color.colorBackground));
            canvas.drawRect(dstH, paint);
        }

        // Top strip, half of heightPanel tall, drawn in table colour first so it shows as an edge
        // around the panel colour drawn next.
        Rect dst = new Rect(0, 0, getWidth(), (int) (heightPanel*0.5+1));
        //рисую основной фон под кнопкой
        paint.setColor(getResources().getColor(R.color.colorBackgroundTable));
        canvas.drawRect(dst, paint);

        //рисую дугу под кнопкой
        if (!isHelp){
            // While the panel is closed, two circles form a tab under the helper button. This
            // table-colour circle has radius 0.6*heightPanel+2 and a centre 1 px lower than the
            // panel-colour circle drawn after it, so a rim of about 3 px shows.
            canvas.drawCircle((float) (0.5*getWidth()), (float) (0.3*heightPanel-2), (float) (0.6*heightPanel+2), paint);
        }

        //основная кнопка
        dst.set(
                0, 0, getWidth(),(int) (heightPanel*0.5-2)
        );
        paint.setColor(getResources().getColor(R.color.colorBackgroundPanel));

        //Рисуем основную дугу
        if (!isHelp){
            canvas.drawCircle((float) (0.5*getWidth()), (float) (0.3*heightPanel-3), (float) (0.6*heightPanel-1), paint);
        }
        // The panel-colour strip ends 3 px above the table-colour strip, leaving an edge along its
        // bottom.
        canvas.drawRect(dst, paint);

        // Helper button: a 0.7*heightPanel square centred horizontally and shifted down by step.
        // ACTION_UP opens the hint panel with the identical rectangle.
        dst.set(
                (int) (getWidth() / 2 - heightPanel*0.35), (int) (0.1*heightPanel+step),
                (int) (getWidth() / 2 + heightPanel*0.35), (int) (0.8*heightPanel+step)
        );
        // Image choice: during play with the panel closed, helper5 while dragging, otherwise a
        // random pick whose set depends on game.isWordFound. With the panel open, the hint options
        // replace the helper. Outside play, helper4 is shown.
        if (game.isGame){
            if (!isHelp){
                if (move){
                    canvas.drawBitmap(helper5, null, dst, null);
                }else{ if (game.isWordFound){
                    // nextInt(3)+1 yields 1..3, so one of three images is picked again on every
                    // redraw while no drag is in progress. game.isWordFound chooses which set of
                    // three.
                    int helperNumber = new Random().nextInt(3)+1;
                    switch (helperNumber){
                        case 1: canvas.drawBitmap(helper4, null, dst, null);
                            break;
                        case 2: canvas.drawBitmap(helper6, null, dst, null);
                            break;
                        case 3: canvas.drawBitmap(helper7, null, dst, null);
                            break;
                        default: canvas.drawBitmap(helper2, null, dst, null);
                            break;
                    }
                } else
                {
                    int helperNumber = new Random().nextInt(3)+1;
                    switch (helperNumber){
                        case 1: canvas.drawBitmap(helper3, null, dst, null);
                            break;
                        case 2: canvas.drawBitmap(helper8, null, dst, null);
                            break;
                        case 3: canvas.drawBitmap(helper9, null, dst, null);
                            break;
                        default: canvas.drawBitmap(helper2, null, dst, null);
                            break;
                    }
                } }
            }else
            {
                onDrawPanelHint(canvas);
            }

        }else{
            canvas.drawBitmap(helper4, null, dst, null);
        }

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.colorNumber1));
        textPaint.setTextSize((float) (0.5*heightPanel*0.6f));
        textPaint.setStyle(Paint.Style.FILL);
        // Right alignment anchors the coin count 10 px from the right edge, so longer numbers grow
        // leftwards.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        //шрифт
        textPaint.setTypeface(Typeface.SERIF);
// 	создание тени вокруг текста
        textPaint.setShadowLayer(5,2,2, getResources().getColor(R.color.colorNumber6));

///-----Рисуем текст ПОЛНЫЙ

        canvas.drawText(""+game.user.getCoints(), getWidth()-10, (float) (0.5*heightPanel*0.7), textPaint);
///-----Рисуем текст ПОДСКАЗМЕНИЕ
        if (isHelpHintWord)
        {
            // The hint word is centred at 0.9*heightTable, the same spot as the dragged word
            // below. The two never show together after a touch event: ACTION_MOVE clears this
            // flag, and ACTION_UP clears move before it can set the flag again.
            textPaint.setTextSize((float) (widthItem*0.75f));
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
// рисуем текст
            switch(item.getNomberColor()){
                case 1:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber1));
                    break;
                case 2:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber2));
                    break;
                case 3:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber3));
                    break;
                case 4:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber4));
                    break;
                case 5:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber5));
                    break;
                case 6:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber6));
                    break;
                case 7:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber7));
                    break;
                case 8:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber8));
                    break;
                case 9:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber9));
                    break;
                case 10:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber10));
                    break;
                case 11:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber11));
                    break;
                case 12:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber12));
                    break;
                case 13:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber13));
                    break;
                case 14:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber14));
                    break;
                case 15:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber15));
                    break;
            }
            // game.helpHintWord() is called on every frame while the flag is set.
            canvas.drawText(""+game.helpHintWord(), (float) (0.5*getWidth()), (float) (0.9*heightTable), textPaint);

        }
        // While dragging, the letters collected so far in game.selectedLetters are drawn at this
        // spot, coloured by the same rule as the hint word.
        if (move)
        { textPaint.setTextSize((float) (widthItem*0.75f));
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
// рисуем текст
            switch(item.getNomberColor()){
                case 1:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber1));
                    break;
                case 2:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber2));
                    break;
                case 3:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber3));
                    break;
                case 4:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber4));
                    break;
                case 5:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber5));
                    break;
                case 6:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber6));
                    break;
                case 7:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber7));
                    break;
                case 8:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber8));
                    break;
                case 9:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber9));
                    break;
                case 10:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber10));
                    break;
                case 11:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber11));
                    break;
                case 12:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber12));
                    break;
                case 13:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber13));
                    break;
                case 14:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber14));
                    break;
                case 15:
                    textPaint.setColor(getResources().getColor(R.color.colorNumber15));
                    break;
            }
            // This shadow is set only for the dragged word; the hint word keeps the coin text's
            // shadow.
            textPaint.setShadowLayer(10, 2, -2, getResources().getColor(R.color.colorNumber5));
            canvas.drawText(""+game.selectedLetters, (float) (0.5*getWidth()), (float) (0.9*heightTable), textPaint);

        }
        // The progress bar is drawn last, so it sits on top of the panel background.
        onDrawProgress(canvas);
    }

    //--рисуем Кнопку СБРОС
    protected void onDrawRemoveButton(Canvas canvas){
        // Reset button: a square of side 0.3*heightPanel whose left edge is at
        // 0.6*width+0.3*heightPanel, spanning 0.1 to 0.4 of heightPanel vertically. With width
        // 1080 and heightPanel 336 it covers x 748.8 to 849.6 and y 33.6 to 134.4 before int
        // truncation. ACTION_DOWN tests the same expressions.
        Rect dst = new Rect(
                (int) (0.6 * getWidth()+0.3*heightPanel), (int) (0.5*heightPanel*0.2),
                (int) (0.6 * getWidth()+0.3*heightPanel+0.5*heightPanel*0.6), (int) (0.5*heightPanel*0.8)
        );
        canvas.drawBitmap(removeButtonBitmap, null, dst, null);

    }

    //--рисуем Кнопку БОНУС
    protected void onDrawEveryDayBonus(Canvas canvas){
        // Bonus box: an outer rounded rectangle over 10% to 90% of the width and 30% to 70% of the
        // height, with an inner one inset by 2% of the width on every side. The inner rectangle is
        // also the tap area in ACTION_DOWN, so a tap anywhere inside it collects the bonus, not
        // only on the Ok text.
        RectF rectF = new RectF(
                (int) (0.1 * getWidth()), (int) (0.3 * getHeight()),
                (int) (0.9 * getWidth()), (int) (0.7 * getHeight())
        );

        Paint paintBonus = new Paint();
        paintBonus.setColor(getResources().getColor(R.color.colorNumber5));
        canvas.drawRoundRect(rectF, 20, 20, paintBonus);

        paintBonus.setColor(getResources().getColor(R.color.colorBackgroundPanel));
        rectF.set((int) (0.12 * getWidth()), (int) (0.3*getHeight()+0.02*getWidth()),
                (int) (0.88 * getWidth()),  (int) (0.7*getHeight()-0.02*getWidth()));
        canvas.drawRoundRect(rectF, 15, 15, paintBonus);

        Paint textPaintHelp = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaintHelp.setColor(getResources().getColor(R.color.colorNumber3));
        // Text rows step by a unit u=0.075*width below the inner top: the today label at u, its
        // amount at 3u, the tomorrow label at 4u and its amount at 5u. With width 1080, u is 81
        // px.
        textPaintHelp.setTextSize((float) (0.5*getWidth()*0.15f));
        textPaintHelp.setStyle(Paint.Style.FILL);
        textPaintHelp.setTextAlign(Paint.Align.CENTER);
        textPaintHelp.setTypeface(Typeface.DEFAULT_BOLD);
        textPaintHelp.setShadowLayer(5,2,2, getResources().getColor(R.color.colorNumber6));

        ///--- СЕГОДНЯ
        canvas.drawText(getResources().getString(R.string.string_bonus_today), (int) (0.5*getWidth()), (int) (0.3*getHeight()+0.02*getWidth()+0.5*getWidth()*0.15f), textPaintHelp);
        // The amount is drawn at twice the label size.
        textPaintHelp.setTextSize((float) (0.5*getWidth()*0.3f));
        ///---
        canvas.drawText(""+game.user.getEverydayBonus(), (int) (0.5*getWidth()), (int) (0.3*getHeight()+0.02*getWidth()+0.5*getWidth()*0.15f*3), textPaintHelp);
        textPaintHelp.setTextSize((float) (0.5*getWidth()*0.15f));
        // Tomorrow's figure is computed here only, as the user's everyday bonus plus 5.
        textPaintHelp.setColor(getResources().getColor(R.color.colorNumber15));
        ///--- ЗАВТРА
        canvas.drawText(getResources().getString(R.string.string_bonus_tomorrow), (int) (0.5*getWidth()), (int) (0.3*getHeight()+0.02*getWidth()+0.5*getWidth()*0.15f*4), textPaintHelp);
        ///---
        canvas.drawText(""+(game.user.getEverydayBonus()+5), (int) (0.5*getWidth()), (int) (0.3*getHeight()+0.02*getWidth()+0.5*getWidth()*0.15f*5), textPaintHelp);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.colorLetter));
        // getWidth()/4 is integer division before the float multiply: width 1080 gives 270*0.5 =
        // 135 px text, and width 1083 gives the same.
        textPaint.setTextSize(getWidth()/4*(0.5f));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        ///--- TИНЬ НА ЗАРОДЫШ
        textPaint.setShadowLayer(10, 2, -2, getResources().getColor(R.color.colorNumber5));
        ///--- Кнопка
        canvas.drawText("Ok", (int) (0.5*getWidth()), (int) (0.3*getHeight()+0.02*getWidth()+0.5*getWidth()*0.15f*5+0.8f*(getWidth()/4)), textPaint);
    }

    //--РИСУЕМ ПАНЕЛЬ ПОДСКАЗОК

    protected void onDrawPanelHint(Canvas canvas){
        // Shows the hint options in place of the helper image: icon helper2 at the left, then text
        // lines with baselines at 0.85*heightPanel and 1.25*heightPanel. Which lines appear
        // depends on coins and matches the prices charged in ACTION_UP: 50 or more shows both
        // lines, 20 to 49 shows only the first (35 coins shows only string_help1), and fewer than
        // 20 shows string_help3 in the second row.
        Rect dst = new Rect();
        dst.set(
                (int)(0.05*getWidth()), (int) (0.55*heightPanel),
                (int)(0.05*getWidth()+0.7*heightPanel), (int) (0.55*heightPanel+0.7*heightPanel)
        );
        canvas.drawBitmap(helper2, null, dst, null);

        Paint textPaintHelp = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaintHelp.setColor(getResources().getColor(R.color.colorNumber1));
        textPaintHelp.setTextSize((float) (0.5*heightPanel*0.45f));
        textPaintHelp.setStyle(Paint.Style.FILL);
        textPaintHelp.setTextAlign(Paint.Align.LEFT);
        textPaintHelp.setTypeface(Typeface.DEFAULT_BOLD);
        //шрифт
        textPaintHelp.setTypeface(Typeface.SERIF);
// 	создание тени вокруг текста
        textPaintHelp.setShadowLayer(5,2,2, getResources().getColor(R.color.colorNumber6));

        if(game.user.getCoints()>=50){
            // both hint options are affordable
            canvas.drawText(getResources().getString(R.string.string_help1), (int) (0.05*getWidth()+0.8*heightPanel), (int) (0.55*heightPanel+0.3*heightPanel), textPaintHelp);
            canvas.drawText(getResources().getString(R.string.string_help2), (int) (0.05*getWidth()+0.8*heightPanel), (int) (0.55*heightPanel+0.7*heightPanel), textPaintHelp);
        }else
        if(game.user.getCoints()>=20){
            // only the cheaper hint is affordable
            canvas.drawText(getResources().getString(R.string.string_help1), (int) (0.05*getWidth()+0.8*heightPanel), (int) (0.55*heightPanel+0.3*heightPanel), textPaintHelp);
        }
        else
        {
            canvas.drawText(getResources().getString(R.string.string_help3), (int) (0.05*getWidth()+0.8*heightPanel), (int) (0.55*heightPanel+0.7*heightPanel), textPaintHelp);
        }
    }

    //- - - - РИСУЕМ КНОПКУ, следующий уровень
    protected void onDrawButtonNext(Canvas canvas){
        // Caption text is an eighth of the width (with the same integer division as in the bonus
        // box), centred, with its baseline one text size below the grid's bottom edge,
        // widthItem*muchLine+heightTable. ACTION_UP treats the band from the grid's bottom down to
        // that baseline, over 25% to 75% of the width, as the button.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.colorLetter));
        textPaint.setTextSize(getWidth()/4*(0.5f));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setShadowLayer(10, 2, -2, getResources().getColor(R.color.colorNumber5));

        // || || || рисуем кнопку
        canvas.drawText(getResources().getString(R.string.string_button_next), (int) (0.5*getWidth()), (int) (widthItem*muchLine+heightTable+getWidth()/4*0.5f), textPaint);

    }
    //- - - - - - РИСУЕМ ОБВОДКИ

    protected void onDrawGridThread(Canvas canvas){
        // Horizontal pass: for each pair of side-by-side cells (i, j) and (i+1, j), with i
        // stopping at muchLine-2, a bar is drawn across the gap when game.isWordThreadHorizontal
        // accepts that cell index. The bar runs from 0.85 into cell i to 0.15 into cell i+1, less
        // otstup at each end, and is 4*otstup tall. A 4-cell grid has 12 pairs; i=2, j=1 tests
        // index 6, linking cells 6 and 7.
        muchLine = game.level;
        Paint paint = new Paint();
        for (int i = 0; i < muchLine-1; i++) {
            for (int j = 0; j < muchLine; j++) {
                int it = muchLine*j+i;
                Rect dst = new Rect(

                        (int)(0.05*getWidth()+i*widthItem+0.85*widthItem+otstup), (int) (j*widthItem+otstup+heightTable+ widthItem /2f-otstup*2),
                        (int)(0.05*getWidth()+(i+1)*widthItem+0.15*widthItem-otstup) , (int) (j*widthItem+otstup+heightTable+ widthItem /2f+otstup*2)

                );
                item = game.levelMap.get(it);//получаем из гм
                // The bar takes the colour number of the left cell. A number outside 1 to 15 keeps
                // the colour of the previous bar, or the Paint default of black for the first one.
                switch(item.getNomberColor()){
                    case 1:
                        paint.setColor(getResources().getColor(R.color.colorNumber1));
                        break;
                    case 2:
                        paint.setColor(getResources().getColor(R.color.colorNumber2));
                        break;
                    case 3:
                        paint.setColor(getResources().getColor(R.color.colorNumber3));
                        break;
                    case 4:
                        paint.setColor(getResources().getColor(R.color.colorNumber4));
                        break;
                    case 5:
                        paint.setColor(getResources().getColor(R.color.colorNumber5));
                        break;
                    case 6:
                        paint.setColor(getResources().getColor(R.color.colorNumber6));
                        break;
                    case 7:
                        paint.setColor(getResources().getColor(R.color.colorNumber7));
                        break;
                    case 8:
                        paint.setColor(getResources().getColor(R.color.colorNumber8));
                        break;
                    case 9:
                        paint.setColor(getResources().getColor(R.color.colorNumber9));
                        break;
                    case 10:
                        paint.setColor(getResources().getColor(R.color.colorNumber10));
                        break;
                    case 11:
                        paint.setColor(getResources().getColor(R.color.colorNumber11));
                        break;
                    case 12:
                        paint.setColor(getResources().getColor(R.color.colorNumber12));
                        break;
                    case 13:
                        paint.setColor(getResources().getColor(R.color.colorNumber13));
                        break;
                    case 14:
                        paint.setColor(getResources().getColor(R.color.colorNumber14));
                        break;
                    case 15:
                        paint.setColor(getResources().getColor(R.color.colorNumber15));
                        break;
                }
                // An IllegalArgumentException from the game only skips this one bar.
                try {
                    if (game.isWordThreadHorizontal(it)){
                        canvas.drawRect(dst, paint);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        //Вертикаль
        for (int i = 0; i < muchLine; i++) {
            // Vertical pass: pairs (i, j) and (i, j+1), with j up to muchLine-2, are tested with
            // game.isWordThreadVertical on the upper cell. Bars are 4*otstup wide and centred on
            // the column. On a 4-cell grid i=2, j=1 tests index 6, linking cells 6 and 10.
            for (int j = 0; j < muchLine-1; j++) {
                int it = muchLine*j+i;

                Rect dst = new Rect(
                         (int)(0.05*getWidth()+i*widthItem+widthItem*0.5-otstup*2),(int)(j*widthItem+otstup+heightTable+widthItem*0.85) ,
                         (int)(0.05*getWidth()+i*widthItem+widthItem*0.5+otstup*2), (int) ((j+1)*widthItem+otstup+heightTable+widthItem*0.15)

                );
                item = game.levelMap.get(it);//получаем из гм
                // Coloured from the upper cell, with the same fallback as the horizontal bars.
                switch(item.getNomberColor()){
                    case 1:
                        paint.setColor(getResources().getColor(R.color.colorNumber1));
                        break;
                    case 2:
                        paint.setColor(getResources().getColor(R.color.colorNumber2));
                        break;
                    case 3:
                        paint.setColor(getResources().getColor(R.color.colorNumber3));
                        break;
                    case 4:
                        paint.setColor(getResources().getColor(R.color.colorNumber4));
                        break;
                    case 5:
                        paint.setColor(getResources().getColor(R.color.colorNumber5));
                        break;
                    case 6:
                        paint.setColor(getResources().getColor(R.color.colorNumber6));
                        break;
                    case 7:
                        paint.setColor(getResources().getColor(R.color.colorNumber7));
                        break;
                    case 8:
                        paint.setColor(getResources().getColor(R.color.colorNumber8));
                        break;
                    case 9:
                        paint.setColor(getResources().getColor(R.color.colorNumber9));
                        break;
                    case 10:
                        paint.setColor(getResources().getColor(R.color.colorNumber10));
                        break;
                    case 11:
                        paint.setColor(getResources().getColor(R.color.colorNumber11));
                        break;
                    case 12:
                        paint.setColor(getResources().getColor(R.color.colorNumber12));
                        break;
                    case 13:
                        paint.setColor(getResources().getColor(R.color.colorNumber13));
                        break;
                    case 14:
                        paint.setColor(getResources().getColor(R.color.colorNumber14));
                        break;
                    case 15:
                        paint.setColor(getResources().getColor(R.color.colorNumber15));
                        break;
                }
                try {
                    if (game.isWordThreadVertical(it)){
                        canvas.drawRect(dst, paint);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    //- - - - - - РИСУЕМ КВАДРАТЫ И БУКВЫ

    protected void onDrawGrid(Canvas canvas){
        // Draws each cell as a rounded rectangle inset by otstup on every side, then its letter
        // centred horizontally with the baseline at 0.75 of the cell height. It reads muchLine and
        // the layout fields set earlier in onDraw. Both Paint objects are reused across cells, so
        // any setting not written for a cell carries over from the previous one.
        Paint paint = new Paint();
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setTextSize((float) (widthItem*0.7f));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        //шрифт
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        //шрифт
        textPaint.setTypeface(Typeface.SERIF);

        for (int i = 0; i < muchLine; i++) {
            for (int j = 0; j < muchLine; j++) {
                int it = muchLine*j+i;
                RectF dst = new RectF(
                        (int)(0.05*getWidth()+i*widthItem+otstup),
                        (int) (j*widthItem+otstup+heightTable), (int)(0.05*getWidth()+(i+1)*widthItem-otstup),
                        (int) ((j+1)*widthItem-otstup+heightTable)

                );
                item = game.levelMap.get(it);//получаем из гм
                // A selected cell is filled with its colour number; colorBackgroundSelectItem
                // remains only when that number falls outside 1 to 15. Unselected cells use
                // colorBackgroundItem.
                if (item.getSelect()){
                    paint.setColor(getResources().getColor(R.color.colorBackgroundSelectItem));

                    switch(item.getNomberColor()){
                        case 1:
                            paint.setColor(getResources().getColor(R.color.colorNumber1));
                            break;
                        case 2:
                            paint.setColor(getResources().getColor(R.color.colorNumber2));
                            break;
                        case 3:
                            paint.setColor(getResources().getColor(R.color.colorNumber3));
                            break;
                        case 4:
                            paint.setColor(getResources().getColor(R.color.colorNumber4));
                            break;
                        case 5:
                            paint.setColor(getResources().getColor(R.color.colorNumber5));
                            break;
                        case 6:
                            paint.setColor(getResources().getColor(R.color.colorNumber6));
                            break;
                        case 7:
                            paint.setColor(getResources().getColor(R.color.colorNumber7));
                            break;
                        case 8:
                            paint.setColor(getResources().getColor(R.color.colorNumber8));
                            break;
                        case 9:
                            paint.setColor(getResources().getColor(R.color.colorNumber9));
                            break;
                        case 10:
                            paint.setColor(getResources().getColor(R.color.colorNumber10));
                            break;
                        case 11:
                            paint.setColor(getResources().getColor(R.color.colorNumber11));
                            break;
                        case 12:
                            paint.setColor(getResources().getColor(R.color.colorNumber12));
                            break;
                        case 13:
                            paint.setColor(getResources().getColor(R.color.colorNumber13));
                            break;
                        case 14:
                            paint.setColor(getResources().getColor(R.color.colorNumber14));
                            break;
                        case 15:
                            paint.setColor(getResources().getColor(R.color.colorNumber15));
                            break;
                    }
                }else
                {
                    paint.setColor(getResources().getColor(R.color.colorBackgroundItem));
                }

                canvas.drawRoundRect(dst , roundR, roundR, paint);
                ///РИСУЕМ БУКВЫ
                if (item.getSelect()){
                    // Selected cells draw the letter in colorLetterSelect with a colorLetter
                    // shadow; ordinary unselected cells reverse that pair.
                    textPaint.setColor(getResources().getColor(R.color.colorLetterSelect));
                    textPaint.setShadowLayer(5, 2, 2, getResources().getColor(R.color.colorLetter));
                }else{
                    // Cells whose getHelps() is true use colorBackgroundPanel1 and keep whatever
                    // shadow the previous cell left on textPaint.
                    if(!item.getHelps()){
                        textPaint.setColor(getResources().getColor(R.color.colorLetter));
                        textPaint.setShadowLayer(3, 2, 2, getResources().getColor(R.color.colorLetterSelect));
                    }else{
                        textPaint.setColor(getResources().getColor(R.color.colorBackgroundPanel1));
                    }

                }

                String sLetter = item.getLetter();
                canvas.drawText(sLetter, (int)(0.05*getWidth()+i*widthItem+1+widthItem/2), (int) (j*widthItem+1+0.75f*widthItem+heightTable), textPaint);
            }

        }

    }

    /**
     * Handles each event against the layout fields of the last frame and always returns true, so
     * after ACTION_DOWN the view keeps receiving the MOVE and UP events of that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xx, yy;
        xx = event.getX();
        yy = event.getY();

        switch(event.getAction()){
            // Remove and bonus are both checked on the same ACTION_DOWN. The remove rect matches
            // onDrawRemoveButton.
            case MotionEvent.ACTION_DOWN://Пользователь коснулся экрана.
                // нажатие на кнопку СБРОС
                if ( (xx >= (int) (0.6 * getWidth()+0.3*heightPanel) ) && (xx <= (int) (0.6 * getWidth()+0.3*heightPanel+0.5*heightPanel*0.6) ) && (yy >= (int) (0.5*heightPanel*0.2)) &&(yy <= (int) (0.5*heightPanel*0.8))){
                    game.removeGame();
                    invalidate();
                }

                // нажатие на бонус

                if (isBonus){
                    // Collecting adds game.everyDayBonus to the user's coins and sets it to 0;
                    // without that, onDraw would set isBonus back to true on the next frame.
                    if (  (xx >= (int) (0.12 * getWidth()) )&& (xx <= (int) (0.88 * getWidth()) )&&(yy >= (int) (0.3*getHeight()+0.02*getWidth())) &&( yy <= (int) (0.7*getHeight()-0.02*getWidth()))) {
                        isBonus = false;
                        game.user.setCoints( (game.user.getCoints()+game.everyDayBonus));
                        game.everyDayBonus = 0;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Any drag hides the hint word and closes the hint panel.
                isHelpHintWord = false;
                isHelp = false;
                game.isHelp = isHelp;
                // step bounces between -10 and 9 as seen after each event. Counting up from 9, it
                // reaches 10, flips stepcount, and the second block in the same event brings it
                // back to 9. Counting down, it stops at -10, and the next event starts rising to
                // -9.
                if (stepcount==1){
                    step++;
                    if (step>=10)
                    {
                        stepcount=2;
                    }
                }
                if (stepcount==2){
                    step--;
                    if (step<=-10)
                    {
                        stepcount=1;
                    }
                }
                move = true;

                // Hit test per cell with a 1 px margin inside each cell's square, so a finger on
                // the 2 px seam between two cells selects neither. A touch above or below the grid
                // falls outside every row band, and only a hit requests a redraw.
                for (int i = 0; i < muchLine; i++) {
                    for (int j = 0; j < muchLine; j++) {
                        if (
                                (xx >= (int) (0.05 * getWidth()+i * widthItem+1)) &&
                                (xx <= (0.05 * getWidth()+(i + 1) * widthItem - 1)) &&
                                (yy >= ((j* widthItem +1+heightTable))) &&
                                yy <= (((j+1) * widthItem -1+heightTable))) {
                            // ГОТОВИМ ПЕРЕМЕННЫЕ
                            game.touchedCell = muchLine*j+i;
                            // This runs on every move event over a cell, so selectCell sees the
                            // same index repeatedly while the finger stays inside one cell.
                            /// выполняем функцию selectCell
                            game.selectCell(game.touchedCell);
                            /// перерисовываем
                            invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release clears isWordFound and move, so the next frame draws the idle helper set
                // and no longer shows the dragged word.
                game.isWordFound = false;
                move = false;
                Log.v("GameView", "ACTION_UP -- game.isGame -->"+game.isGame);
                Log.v("GameView", "ACTION_UP -- isHelp -->"+isHelp);


                for (int i = 0; i < muchLine; i++) {
                    for (int j = 0; j < muchLine; j++) {
                        // проверяем чтобы попасть в диапозон уровня
                        if (
                                (xx >= (int) (0.05 * getWidth()+i * widthItem+1)) &&
                                        (xx <= (0.05 * getWidth()+(i + 1) * widthItem - 1)) &&
                                        (yy >= ((j* widthItem +1+heightTable))) &&
                                        yy <= (((j+1) * widthItem -1+heightTable))) {
                        }

                    }
                }

                // The word collected in game.selectedLetters is checked only while a level is in
                // play.
                if (game.isGame){
                    game.checkWord(game.selectedLetters);
                }
                // A redraw is requested on every release. Later changes in this branch, such as
                // closing the hint panel without a purchase, are picked up by that same pending
                // draw.
                invalidate();
                //если зашли в экран выбора уровня игры... переходим и выбираем уровень игры
                if (!game.isGame){
                    // widthItem*muchLine equals 0.9 of the width, so this band starts at the
                    // grid's bottom edge: width 1080 and heightTable 504 give y 1476 to 1611.
                    if ( (xx >= (int) (0.25 * getWidth()) ) && (xx <= (int) (0.75 * getWidth()) ) && (yy >= (int) (widthItem*muchLine+heightTable)) && (yy <= (int) (widthItem*muchLine+heightTable+getWidth()/4*0.5f))  ){
                        game.timeNewLevel();
                        game.createNewLevel(game.level);
                        invalidate();
                    }
                }
                // нажатие на кнопку ПОМОЩЬ
                        if (!game.isHelp) {
                    // A release inside the helper rectangle, including the current step offset,
                    // opens the panel; this test does not check game.isGame.
                    if ( (xx >= (int) (getWidth() / 2 - heightPanel*0.35) ) && (xx <= (int) (getWidth() / 2 + heightPanel*0.35) ) && (yy >= (int) ( ( 0.1*heightPanel+step))) &&(yy <= (int) ( (0.8*heightPanel+step)))){

                            //показать hint
                            isHelp = true;
                            game.isHelp = isHelp;
                            Log.v("GameView", "ACTION_UP 2 -- !isHelp -->"+isHelp);
                            invalidate();

                        }
                }else {
                            // Open panel: the option bands start at the text's left edge,
                            // 0.05*width+0.8*heightPanel, and run to the view's right edge. The
                            // first band covers 0.55 to 0.9 of heightPanel and the second 0.9 to
                            // 1.25, so with heightPanel 336 a release at y 250 picks the first and
                            // one at y 350 the second. A release outside both leaves the panel
                            // open until a drag closes it.
                            Log.v("GameView", "YEEEEEEEEEEEEEES-->"+isHelp);

                    if ((xx >= (int) (0.05 * getWidth())+0.8*heightPanel) ){
                        if (xx <= getWidth() && yy >= (int) (0.55*heightPanel) && yy <= (int) (0.55*heightPanel+0.35*heightPanel)) {
                            // first hint option costs 20 coins
                            if (game.user.getCoints()>=20){
                                // With fewer than 20 coins this tap does nothing, and the panel
                                // stays open.
                                Log.v("GameView", "Is Helpcoint>20--> game.help");
                                game.help();
                                game.user.setCoints(game.user.getCoints()-20);
                                isHelp = false;
                                game.isHelp = isHelp;
                                invalidate();
                            }

                        }
                        if (xx >= (int) (0.05 * getWidth())+0.8*heightPanel && xx <= getWidth() && yy >= (int) (0.55*heightPanel+0.35*heightPanel) && yy <= (int) (0.55*heightPanel+0.7*heightPanel)) {
                            // second hint option costs 50 coins and shows the hint word

                            if (game.user.getCoints()>=50){
                                // Paying 50 turns on the hint word, which stays until the next
                                // ACTION_MOVE; with fewer coins the panel just closes and nothing
                                // is charged.
                                Log.v("GameView", "Is Helpcoint>50--> isHelpHintWord=true;");
                                isHelpHintWord = true;
                                game.user.setCoints(game.user.getCoints()-50);
                                isHelp = false;
                                game.isHelp = isHelp;
                                invalidate();
                            }else{
                                Log.v("GameView", "Is Helpcoint>50--> rewardedVideoAd   gooooo");
                                isHelp = false;
                                game.isHelp = isHelp;
                            }


                        }}

                }
                break;
            default:
                break;
        }
        return true;
    }
}
