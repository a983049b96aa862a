// Stand-in for gongw's VerifyCodeView (com.github.gongw:VerifyCodeView, not served here): an
// EditText for a code of N digits, drawn as N cells with one digit each. When the last cell is
// filled, the OnAllFilledListener gets the code. Layout attributes (all optional): vcTextCount
// (digits, default 4), vcTextColor, vcTextSize, vcDividerWidth (gap between cells), vcWrapper
// (underLine, centerLine, square or circle: how an empty cell is outlined), vcWrapperColor,
// vcNextWrapperColor (outline of the cell the next digit goes into) and vcWrapperStrokeWidth.
package com.github.gongw;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyCodeView extends EditText {
    private static final int UNDER_LINE = 0;
    private static final int CENTER_LINE = 1;
    private static final int SQUARE = 2;
    private static final int CIRCLE = 3;

    private int textCount = 4;
    private int codeTextColor;
    private float codeTextSize;
    private float dividerWidth;
    private int wrapper = UNDER_LINE;
    private int wrapperColor = Color.GRAY;
    private int nextWrapperColor;
    private float wrapperStrokeWidth;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wrapperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnAllFilledListener onAllFilledListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        codeTextColor = getCurrentTextColor();
        codeTextSize = getTextSize();
        dividerWidth = 10 * density;
        wrapperStrokeWidth = density;
        nextWrapperColor = codeTextColor;
        if (attrs != null) {
            TypedArray a = obtain(context, attrs, "vcTextCount");
            if (a != null) {
                textCount = Math.max(1, a.getInt(0, textCount));
                a.recycle();
            }
            a = obtain(context, attrs, "vcTextColor");
            if (a != null) {
                codeTextColor = a.getColor(0, codeTextColor);
                nextWrapperColor = codeTextColor;
                a.recycle();
            }
            a = obtain(context, attrs, "vcTextSize");
            if (a != null) {
                codeTextSize = a.getDimension(0, codeTextSize);
                a.recycle();
            }
            a = obtain(context, attrs, "vcDividerWidth");
            if (a != null) {
                dividerWidth = a.getDimension(0, dividerWidth);
                a.recycle();
            }
            a = obtain(context, attrs, "vcWrapper");
            if (a != null) {
                wrapper = a.getInt(0, wrapper);
                a.recycle();
            }
            a = obtain(context, attrs, "vcWrapperColor");
            if (a != null) {
                wrapperColor = a.getColor(0, wrapperColor);
                a.recycle();
            }
            a = obtain(context, attrs, "vcNextWrapperColor");
            if (a != null) {
                nextWrapperColor = a.getColor(0, nextWrapperColor);
                a.recycle();
            }
            a = obtain(context, attrs, "vcWrapperStrokeWidth");
            if (a != null) {
                wrapperStrokeWidth = a.getDimension(0, wrapperStrokeWidth);
                a.recycle();
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        wrapperPaint.setStyle(Paint.Style.STROKE);

        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textCount)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (s.length() == textCount && onAllFilledListener != null) {
                    onAllFilledListener.onAllFilled(s.toString());
                }
            }
        });
    }

    /**
     * Reads one layout attribute of this view by name; null when the attribute is not declared.
     */
    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    public String getVcText() {
        return getText() == null ? "" : getText().toString();
    }

    public void setOnAllFilledListener(OnAllFilledListener listener) {
        onAllFilledListener = listener;
    }

    /**
     * Without an exact width, the cells are sized from the text: each cell is twice the text size.
     * Without an exact height, the view is as tall as one cell is wide.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = (int) (textCount * codeTextSize * 2 + (textCount - 1) * dividerWidth) + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
        }
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = (int) cellWidth(width) + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    private float cellWidth(int width) {
        float inner = width - getPaddingLeft() - getPaddingRight() - (textCount - 1) * dividerWidth;
        return Math.max(0, inner / textCount);
    }

    /**
     * The cursor stays after the last digit, so typing appends and deleting removes the last one.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String code = getVcText();
        float cell = cellWidth(getWidth());
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        textPaint.setColor(codeTextColor);
        textPaint.setTextSize(codeTextSize);
        wrapperPaint.setStrokeWidth(wrapperStrokeWidth);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < textCount; i++) {
            float left = getPaddingLeft() + i * (cell + dividerWidth);
            float right = left + cell;
            float half = wrapperStrokeWidth / 2;
            wrapperPaint.setColor(i == code.length() && isFocused() ? nextWrapperColor : wrapperColor);
            if (wrapper == SQUARE) {
                canvas.drawRect(left + half, top + half, right - half, bottom - half, wrapperPaint);
            } else if (wrapper == CIRCLE) {
                canvas.drawCircle((left + right) / 2, (top + bottom) / 2, Math.min(cell, bottom - top) / 2 - half, wrapperPaint);
            } else if (wrapper == CENTER_LINE) {
                if (i >= code.length()) {
                    float y = (top + bottom) / 2;
                    canvas.drawLine(left + cell / 4, y, right - cell / 4, y, wrapperPaint);
                }
            } else {
                canvas.drawLine(left, bottom - half, right, bottom - half, wrapperPaint);
            }
            if (i < code.length()) {
                canvas.drawText(code, i, i + 1, (left + right) / 2, baseline, textPaint);
            }
        }
    }

    public interface OnAllFilledListener {
        void onAllFilled(String text);
    }
}
