// Stand-in for the OTP view library (com.mukesh.OtpView): called back once every digit is typed.
package com.mukesh;

public interface OnOtpCompletionListener {
  void onOtpCompleted(String otp);
}
