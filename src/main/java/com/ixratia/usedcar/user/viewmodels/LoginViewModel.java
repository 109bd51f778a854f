/*
 * Drives the phone login screen: bound LiveData fields hold the inputs and the button and layout
 * states, and bound commands send text changes to refreshLoginState and button clicks to login or
 * code sending. Sending a code registers a one-shot callback on the model's validate result that
 * shows or hides the password and code layouts depending on whether the user is new. Login
 * attaches one-shot callbacks to the model's login result and response before calling the model.
 * An error code of "1" opens a confirm dialog whose confirm button sends the login again with
 * force set to true.
 */
package com.ixratia.usedcar.user.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.user.data.LoginResult;
import com.ixratia.usedcar.user.models.LoginModel;
import com.ixratia.zpack.core.mapi.http.APIResultCode;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import observables.BindingCommand;

import toast.ToastUtil;

/**
 * 登录 ViewModel
 */
public class LoginViewModel extends BaseViewModel<LoginModel> {

  // region 变量定义
  public MutableLiveData<String> phone = new MutableLiveData<>();                                 // 手机号
  public MutableLiveData<String> password = new MutableLiveData<>();                              // 密码
  public MutableLiveData<String> validateCode = new MutableLiveData<>();                          // 验证码
  public MutableLiveData<String> captcha = new MutableLiveData<>();                               // 图形验证码
  public MutableLiveData<Boolean> isSmsLogin = new MutableLiveData<>();                           // 是否短信登录
  public MutableLiveData<Integer> passwordLayoutVisibility = new MutableLiveData<>();             // 密码层显隐
  public MutableLiveData<Integer> validateCodeLayoutVisibility = new MutableLiveData<>();         // 验证码，图形验证码层显隐
  public MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>();                         // 登录按钮是否可用
  public MutableLiveData<Boolean> sendCodeEnabled = new MutableLiveData<>();                      // 获取验证码按钮是否可用
  public MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();                     // 同意协议是否选择

  /**
   * Single-shot events the view observes for code sent, agreement required and login success.
   */
  public LoginEvents events = new LoginEvents();

  // endregion

  public LoginViewModel(Application application, LoginModel model) {
    super(application, model);
    // These starting values must stay non-null, because login and onPhoneChanged unbox isSmsLogin
    // and agreementChecked directly.
    isSmsLogin.setValue(true);
    passwordLayoutVisibility.setValue(View.GONE);
    validateCodeLayoutVisibility.setValue(View.GONE);
    loginEnabled.setValue(false);
    sendCodeEnabled.setValue(false);
    agreementChecked.setValue(false);
  }


  // region command定义

  // 服务协议
  public BindingCommand serviceAgreementCommand = new BindingCommand(() -> {
    Bundle webBundle = new Bundle();
    webBundle.putString("webview_title", "服务协议");
    // The article base URL plus a fixed path, passed to CommonWebActivity together with a title
    // and a show-title flag.
    webBundle.putString("webview_url", RenbetoConfig.getArticleBaseUrl() + "/article/service-agreement");
    webBundle.putBoolean("webview_is_show_title", true);
    startActivity(CommonWebActivity.class, webBundle);
  });

  // 隐私协议
  public BindingCommand privacyPolicyCommand = new BindingCommand(this::showPrivacyPolicy);

  // 手机号变化
  public BindingCommand phoneChangedCommand = new BindingCommand((value) -> onPhoneChanged((String) value));

  // 手机号清除
  public BindingCommand phoneClearCommand = new BindingCommand(() -> phone.setValue(""));

  // 密码框文本变化
  public BindingCommand passwordChangedCommand = new BindingCommand((value) -> onPasswordChanged((String) value));

  // 图形验证码变化
  public BindingCommand captchaChangedCommand = new BindingCommand((value) -> onCaptchaChanged((String) value));

  // 验证码文本变化
  public BindingCommand validateCodeChangedCommand = new BindingCommand((value) -> onValidateCodeChanged((String) value));

  // 同意协议变化
  public BindingCommand agreementChangedCommand = new BindingCommand((value) -> onAgreementChanged((String) value));

  // 登录
  public BindingCommand loginCommand = new BindingCommand(this::login);

  // 获取短信验证码
  public BindingCommand sendCodeCommand = new BindingCommand(this::sendValidateCode);

  // endregion

  // region 事件逻辑

  // 登录按钮状态刷新
  private void refreshLoginState() {
    // The password layout is visible only after ValidateCodeCallback reports a new user. Login
    // then needs a phone, a password of at least 6 characters and an SMS code, and the captcha
    // must be empty or exactly 4 characters. So "abc" disables the button, while "abcd" or ""
    // enables it.
    if (passwordLayoutVisibility.getValue() == View.VISIBLE) {
      if (TextUtils.isEmpty(phone.getValue()) ||
          TextUtils.isEmpty(password.getValue()) ||
          password.getValue().length() < 6 ||
          TextUtils.isEmpty(validateCode.getValue())) {
        loginEnabled.postValue(false);
      } else if (!TextUtils.isEmpty(captcha.getValue()) && captcha.getValue().length() == 4 ||
          TextUtils.isEmpty(captcha.getValue())) {
        loginEnabled.postValue(true);
      } else {
        loginEnabled.postValue(false);
      }
    } else {
      // When the password layout is hidden, only the phone and a password of at least 6 characters
      // are checked. Results go out through postValue, so loginEnabled updates on the main thread
      // and not at once.
      if (TextUtils.isEmpty(phone.getValue()) ||
          TextUtils.isEmpty(password.getValue()) ||
          password.getValue().length() < 6) {
        loginEnabled.postValue(false);
      } else {
        loginEnabled.postValue(true);
      }
    }
  }

  // 隐私协议
  private void showPrivacyPolicy() {
    Bundle webBundle = new Bundle();
    webBundle.putString("webview_title", "隐私协议");
    webBundle.putString("webview_url", RenbetoConfig.getHelpBaseUrl() + "/help.do#/usedCarPrivacy");
    webBundle.putBoolean("webview_is_show_title", true);
    startActivity(CommonWebActivity.class, webBundle);
  }

  // 手机号变化
  private void onPhoneChanged(String value) {
    // Reads the phone LiveData's current value. The send button is enabled only in SMS mode with
    // 11 or more characters, so a 10-digit entry keeps it disabled.
    if (TextUtils.isEmpty(phone.getValue()) || phone.getValue().length() < 11 || !isSmsLogin.getValue()) {
      sendCodeEnabled.postValue(false);
    } else {
      sendCodeEnabled.postValue(true);
    }
    refreshLoginState();
  }

  // 密码框文本变化
  private void onPasswordChanged(String value) {
    refreshLoginState();
  }

  // 图形验证码变化
  private void onCaptchaChanged(String value) {
    refreshLoginState();
  }

  // 验证码文本变化
  private void onValidateCodeChanged(String value) {
    refreshLoginState();
  }

  // 同意协议是否选择
  private void onAgreementChanged(String value) {
    // refreshLoginState does not read agreementChecked, so the checkbox never changes the button
    // state; the agreement is checked only when login is pressed.
    refreshLoginState();
  }

  // 登录
  private void login() {
    // Login stops here with a toast until the agreement box is checked.
    if (!agreementChecked.getValue()) {
      toast("请阅读协议后同意并勾选");
      return;
    }
    // In password mode the view is also told through agreementRequiredEvent, and the login still
    // goes ahead without force.
    if (!isSmsLogin.getValue()) {
      events.agreementRequiredEvent.call();
    }
    submitLogin(false);
  }

  // 获取短信验证码
  private void sendValidateCode() {
    // An empty phone stops here with a toast; the length is not checked here, only through
    // sendCodeEnabled.
    if (TextUtils.isEmpty(phone.getValue())) {
      toast("请输入手机号码");
      return;
    }
    // The callback removes itself after its first notification, so each send adds exactly one
    // listener.
    Observable.OnPropertyChangedCallback callback = new ValidateCodeCallback(this);
    model.validateResult.addOnPropertyChangedCallback(callback);
    model.sendValidateCode(phone.getValue());
  }

  // 提交登录
  private void submitLogin(boolean force) {
    // A one-shot listener that removes itself after its first notification, even when the result
    // is null.
    model.loginResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        LoginResult result = model.loginResult.get();
        if (result != null) {
          // The error code picks the branch. "1" opens the confirm dialog, and "2" shows a toast
          // only when a message is present. Any other code, including null, counts as success,
          // because "1".equals(null) is false.
          if ("1".equals(result.loginErrorCode)) {
            // 提示框
            showMessage(LoginViewModel.this, result.loginErrorMsg);
          } else if ("2".equals(result.loginErrorCode)) {
            if (!TextUtils.isEmpty(result.loginErrorMsg)) {
              ToastUtil.show(result.loginErrorMsg);
            }
          } else {
            // On success the app is marked as logged in and not logged out, and the phone and
            // member id are stored before loginSucceededEvent delivers the result.
            UsedCarApplication.getInstance().setLogin(true);
            UsedCarApplication.getInstance().setLoggedOut(false);
            UsedCarApplication.getInstance().safeStore("user_phone", result.mobile);
            UsedCarApplication.getInstance().safeStore("member_id", String.valueOf(result.memberId));
            events.loginSucceededEvent.setValue(result);
          }
        }
        model.loginResult.removeOnPropertyChangedCallback(this);
      }
    });
    model.loginResponse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable observable, int i) {
        // A response code equal to BASE_ERROR clears the password field, and then this listener
        // removes itself.
        if (model.loginResponse.get() != null &&
            model.loginResponse.get().getCode() == APIResultCode.BASE_ERROR.value()) {
          password.postValue("");
        }
        model.loginResponse.removeOnPropertyChangedCallback(this);
      }
    });
    // The model is called only after both listeners are registered. force is false on the first
    // try and true when the login is sent again from the confirm dialog.
    model.login(force, phone.getValue(), password.getValue(), validateCode.getValue(), captcha.getValue());
  }


  private static void doLogin(LoginViewModel viewModel, boolean force) {
    viewModel.submitLogin(force);
  }

  private static void showMessage(LoginViewModel viewModel, String message) {
    viewModel.showConfirmDialog(message);
  }
  // endregion

  // region 提示弹框

  private void showConfirmDialog(String message) {
    // An empty message shows no dialog, so the forced-retry path is never offered.
    if (TextUtils.isEmpty(message)) {
      return;
    }
    TipsDialogs.showConfirmWithButtons(
        getActivity()
        , new BaseDialog.DialogClickListener() {
          @Override
          public boolean onNegativeClick(BaseDialog dialog, BaseDialog.DialogButton button) {
            return true;
          }


          @Override
          public boolean onPositiveClick(BaseDialog dialog, BaseDialog.DialogButton button) {
            // Confirm sends the login again with force=true, using the current field values and
            // registering new listeners.
            LoginViewModel.doLogin(LoginViewModel.this, true);
            return true;
          }
        }
        , message
        , ""
        , "取消"
        , "确定");
  }

  // endregion

  // region 监听签回调

  static class ValidateCodeCallback extends Observable.OnPropertyChangedCallback {

    final LoginViewModel viewModel;

    ValidateCodeCallback(LoginViewModel viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
      // In debug mode the password field is filled with the code the model returned, and otherwise
      // it is cleared. Both branches assume validateResult holds a value when this fires.
      if (RenbetoConfig.isDebugMode()) {
        viewModel.password.postValue(viewModel.model.validateResult.get().validateCode);
      } else {
        viewModel.password.postValue("");
      }

      // New users see both layouts. Existing users have their code and captcha cleared and the
      // layouts hidden, so refreshLoginState then uses its simpler branch.
      if (viewModel.model.validateResult.get().isNewUser()) {
        viewModel.passwordLayoutVisibility.postValue(View.VISIBLE);
        viewModel.validateCodeLayoutVisibility.postValue(View.VISIBLE);
      } else {
        viewModel.validateCode.postValue("");
        viewModel.captcha.postValue("");
        viewModel.passwordLayoutVisibility.postValue(View.GONE);
        viewModel.validateCodeLayoutVisibility.postValue(View.GONE);
      }
      // codeSentEvent fires after the layout values are posted, and then this callback removes
      // itself.
      viewModel.events.codeSentEvent.call();
      viewModel.model.validateResult.removeOnPropertyChangedCallback(this);
    }
  }

  // endregion

  // region 事件类

  public static class LoginEvents {

    // 短信验证码已发送
    public SingleLiveEvent<Void> codeSentEvent = new SingleLiveEvent<>();
    // 协议要求
    public SingleLiveEvent<Void> agreementRequiredEvent = new SingleLiveEvent<>();
    // 登录成功事件
    public SingleLiveEvent<LoginResult> loginSucceededEvent = new SingleLiveEvent<>();
  }

  // endregion
}
