// Stand-in for the OTP view library (com.mukesh.OtpView): a plain numeric field of a fixed number of digits.
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
  /**
   * Fixed at six digits, and the layout's attributes are never read. The library's view instead
   * takes its item count from a layout attribute.
   */
  private static final int ITEM_COUNT = 6;
  private OnOtpCompletionListener listener;

  public OtpView(Context context) {
    this(context, null);
  }

  public OtpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(ITEM_COUNT)});
    addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        if (listener != null && s.length() == ITEM_COUNT) listener.onOtpCompleted(s.toString());
      }
    });
  }

  public void setOtpCompletionListener(OnOtpCompletionListener listener) {
    this.listener = listener;
  }
}
