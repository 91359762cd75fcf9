/*
 * Custom view that draws the menu: a background, the size label, that size's icon, a cloud overlay
 * when the size is locked, left and right arrows, and a button label supplied by MenuActivity.
 * Taps on the arrows step size down or up and redraw. A tap on the button label starts a game
 * through MenuActivity when the size is open. Layout is worked out from the view's width and
 * height on every draw. onDrawButton writes buttonWidth and onTouchEvent reads it, so tap areas
 * follow the last drawn frame.
 */
package com.telmelix.sergey.searchwords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

/**
 * Size picker with a left and right arrow and a play button. size is the size on screen and
 * stays within 4 to 8.
 */
public class MenuView extends View {
	private final MenuActivity menuActivity;
	/**
	 * Set to a tenth of the view width on each draw and used for arrow size, text size and tap
	 * areas. It stays 0 until the first onDraw.
	 */
	private float iconWidth;

	/**
	 * Pressed state of each arrow. A tap inside an arrow's area sets it, and ACTION_UP clears
	 * both. While set, the arrow is drawn with its alternate bitmap, moved further toward the
	 * screen edge.
	 */
	private boolean selLeft = false;
	private boolean selRight = false;
	/**
	 * Measured width of the current button label, rewritten on every draw.
	 */
	float buttonWidth;
	private int size = 4;
	private String levelText;

	private Bitmap bitmapBack;
	private Bitmap bitmapIcon;
	private Bitmap bitmapIcoL3;
	private Bitmap bitmapIcoL4;
	private Bitmap bitmapIcoL5;
	private Bitmap bitmapIcoL6;
	private Bitmap bitmapIcoL7;
	private Bitmap bitmapIcoL8;
	private Bitmap bitmapCloud;
	private Bitmap bitmapCloud2;
	private Bitmap bitmapCloud3;
	private Bitmap bitmapCloud4;
	private Bitmap bitmapCloud5;
	private Bitmap bitmapIconLeft;
	private Bitmap bitmapIconRight;
	private Bitmap bitmapIconLeftSel;
	private Bitmap bitmapIconRightSel;
	private Bitmap bitmapButton1;
	private Bitmap bitmapButton2;
	private Bitmap bitmapButton3;

	public MenuView(Context context) {
		super(context);

		menuActivity = (MenuActivity) context;
		// Starts at the largest open size read from MenuActivity, replacing the field's default of
		// 4.
		size = menuActivity.levelHard;

		bitmapBack = BitmapFactory.decodeResource(getResources(),
				R.drawable.back_1);
		bitmapIcon = BitmapFactory.decodeResource(getResources(),
				R.drawable.fil_icon);

		bitmapIcoL3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon3);
		bitmapIcoL4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon4);
		bitmapIcoL5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon5);
		bitmapIcoL6 = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon6);
		bitmapIcoL7 = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon7);
		bitmapIcoL8 = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon8);

		bitmapCloud = BitmapFactory.decodeResource(getResources(),
				R.drawable.cloud_fon);
		bitmapCloud2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.cloud2);
		bitmapCloud3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.cloud3);
		bitmapCloud4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.cloud4);
		bitmapCloud5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.cloud5);

		bitmapIconLeft = BitmapFactory.decodeResource(getResources(),
				R.drawable.left_icon);
		bitmapIconRight = BitmapFactory.decodeResource(getResources(),
				R.drawable.right_icon);
		bitmapIconLeftSel = BitmapFactory.decodeResource(getResources(),
				R.drawable.left_icon_ok);
		bitmapIconRightSel = BitmapFactory.decodeResource(getResources(),
				R.drawable.right_icon_ok);
		bitmapButton1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.button1);
		bitmapButton2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.button2);
		bitmapButton3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.button3);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Recomputed on every draw so layout follows the current width. For a view 1080 pixels
		// wide it is 108, which makes label text about 205 and button text about 140.
		iconWidth = getWidth() * 0.1f;
		Paint paint = new Paint();
		paint.setColor(getResources().getColor(
				R.color.colorBackground));


		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(iconWidth*1.9f);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);

		// An open size gets one label colour and a locked size another, both with the same shadow.
		if (menuActivity.isOpen(size)) {
			textPaint.setColor(getResources().getColor(
					R.color.colorNumber8));
			textPaint.setShadowLayer(10, 2, -2, getResources().getColor(
					R.color.colorBackgroundPanel1));

		}else{
			textPaint.setColor(getResources().getColor(
					R.color.colorLetter2));
			textPaint.setShadowLayer(10, 2, -2, getResources().getColor(
					R.color.colorBackgroundPanel1));

		}
		levelText = menuActivity.getLevelString(size);

		Rect dst = new Rect(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(bitmapBack, null, dst, null);
		// The background colour is painted over the bitmap. How much of the bitmap shows through
		// depends on the alpha of colorBackground.
		canvas.drawRect(dst, paint);
		canvas.drawText(levelText, (float) (getWidth() * 0.5),
				(float) (getHeight() * 0.5 + iconWidth), textPaint);

		// iconUnit is a sixteenth of the height when the width exceeds half the height, and an
		// eighth of the width otherwise. The icon box is 6 units wide, centred, and runs from 1 to
		// 6 units down. Example: 1080 x 1920 gives 1080 > 960, so iconUnit is 120 and the box
		// spans x 180 to 900 and y 120 to 720.
		int iconUnit = getWidth() > getHeight() * 0.5 ? getHeight() / 16
				: getWidth() / 8;
		Rect dstIcon = new Rect((int) (getWidth() * 0.5 - iconUnit * 3),
				iconUnit, (int) (getWidth() * 0.5 + iconUnit * 3),
				iconUnit * 6);
		switch (size) {
		case 4:
			canvas.drawBitmap(bitmapIcoL4, null, dstIcon, null);
			break;
		case 5:
			canvas.drawBitmap(bitmapIcoL5, null, dstIcon, null);
			break;
		case 6:
			canvas.drawBitmap(bitmapIcoL6, null, dstIcon, null);
			break;
		case 7:
			canvas.drawBitmap(bitmapIcoL7, null, dstIcon, null);
			break;
		case 8:
			canvas.drawBitmap(bitmapIcoL8, null, dstIcon, null);
			break;
		default:
		}
		// A locked size gets its own full-view cloud bitmap, drawn over the icon and the label.
		if (!menuActivity.isOpen(size)) {

			switch (size) {

			case 4:
				canvas.drawBitmap(bitmapCloud, null, dst, null);
				break;
			case 5:
				canvas.drawBitmap(bitmapCloud2, null, dst, null);
				break;
			case 6:
				canvas.drawBitmap(bitmapCloud3, null, dst, null);
				break;
			case 7:
				canvas.drawBitmap(bitmapCloud4, null, dst, null);
				break;
			case 8:
				canvas.drawBitmap(bitmapCloud5, null, dst, null);
				break;
			default:
			}

		}

		dst.set((int) (getWidth() * 0.05), (int) (getHeight() * 0.5),
				(int) (getWidth() * 0.05 + iconWidth),
				(int) (getHeight() * 0.5 + iconWidth));
		// The left arrow is hidden at size 4 and the right arrow at size 8, which marks the ends
		// of the range.
		if (size > 4) {
			if (selLeft) {
				dst.set((int) (getWidth() * 0.01), (int) (getHeight() * 0.5),
						(int) (getWidth() * 0.01 + iconWidth),
						(int) (getHeight() * 0.5 + iconWidth));
				canvas.drawBitmap(bitmapIconLeftSel, null, dst, null);
			} else {
				dst.set((int) (getWidth() * 0.05), (int) (getHeight() * 0.5),
						(int) (getWidth() * 0.05 + iconWidth),
						(int) (getHeight() * 0.5 + iconWidth));
				canvas.drawBitmap(bitmapIconLeft, null, dst, null);
			}
		}
		if (size < 8) {
			if (selRight) {
				dst.set((int) (getWidth() * 0.99 - iconWidth),
						(int) (getHeight() * 0.5),
						(int) (getWidth() * 0.99),
						(int) (getHeight() * 0.5 + iconWidth));
				canvas.drawBitmap(bitmapIconRightSel, null, dst, null);
			} else {
				dst.set((int) (getWidth() * 0.95 - iconWidth),
						(int) (getHeight() * 0.5),
						(int) (getWidth() * 0.95),
						(int) (getHeight() * 0.5 + iconWidth));
				canvas.drawBitmap(bitmapIconRight, null, dst, null);
			}
		}

		textPaint.setColor(getResources().getColor(
				R.color.colorNumber1));
		textPaint.setTextSize(iconWidth*1.3f);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		textPaint.setShadowLayer(5, 2, 2, getResources().getColor(
				R.color.colorNumber6));
		// Drawn last, so the button label sits above the cloud of a locked size.
		onDrawButton(canvas);

	}

	/**
	 * Draws the play, closed or continue label and stores its measured width in buttonWidth.
	 * onTouchEvent uses that width as the half-width of the button's tap area, so the area is
	 * twice the text width.
	 */
	protected void onDrawButton(Canvas canvas) {

		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		textPaint.setTextSize(iconWidth*1.3f);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		if (menuActivity.isOpen(size)) {
			textPaint.setColor(getResources().getColor(
					R.color.colorNumber1));
			textPaint.setShadowLayer(5, 2, 2, getResources().getColor(
					R.color.colorNumber6));
		}else{
			textPaint.setColor(getResources().getColor(
					R.color.colorLetter2));
			textPaint.setShadowLayer(5, 2, 2, getResources().getColor(
					R.color.colorBackgroundPanel1));
		}

		// The label depends on both the size and the saved user state. Its width, and with it the
		// tap area, changes between play, closed and continue.
		String sBut = menuActivity.getButtonString(size);
		buttonWidth = textPaint.measureText(sBut);

		canvas.drawText(sBut,
				(float) (getWidth() * 0.5),
				(float) (getHeight() * 0.8 + iconWidth), textPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Only ACTION_DOWN changes size or starts a game, so holding or dragging repeats nothing.
		// ACTION_UP only releases both arrows.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Arrow hit areas are tested even when an arrow is hidden; at a limit the tap only
			// sets the pressed flag, because size is clamped to 4..8.
			if (x >= (int) (getWidth() * 0.05)
					&& x <= (int) (getWidth() * 0.05 + iconWidth)) {
				if (y >= (int) (getHeight() * 0.5 )
						&& y <= (int) (getHeight() * 0.5 + iconWidth)) {
					selLeft = true;
					if (size > 4) {
						// Example: at size 5 a left tap gives 4, and the redraw hides the left
						// arrow. A second tap in the same spot only sets selLeft.
						size--;
						
					}
					invalidate();
				}
			}

			// The right tap area matches the box of the unpressed right arrow: from 95% of the
			// width minus iconWidth up to 95%.
			if (x >= (int) (getWidth() * 0.95 - iconWidth)
					&& x <= (int) (getWidth() * 0.95)) {
				if (y >= (int) (getHeight() * 0.5 )
						&& y <= (int) (getHeight() * 0.5 + iconWidth)) {
					
					selRight = true;
					if (size < 8) {
						size++;
			
					}

					invalidate();

				}
			}
			// Uses buttonWidth from the last draw. The tap area runs from 78% of the height to
			// 82% of the height plus 1.3 icon widths. A locked size starts no game.
			if (x >= (int) (getWidth() * 0.5 - buttonWidth)
					&& x <= (int) (getWidth() * 0.5 + buttonWidth)) {
				if (y >= (int) (getHeight() * 0.78)
						&& y <= (int) (getHeight() * 0.82 + iconWidth * 1.3)) {

					// Touch handling goes on after startGame returns, so the invalidate below
					// still runs and redraws the same size.
					if (menuActivity.isOpen(size))
						menuActivity.startGame(size);

					invalidate();

				}
			}

			break;
		case MotionEvent.ACTION_UP:
			selLeft = false;
			selRight = false;
			invalidate();
			break;
		default:
			break;
		}

		// Returning true for every event keeps the rest of the gesture, including ACTION_UP,
		// coming to this view.
		return true;
	}
}
