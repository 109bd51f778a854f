/*
 * Shows the ID-card details (name, number, validity date) for the user to correct before
 * certification, and submits them to the server. Name and number can arrive in the launch bundle,
 * and the validity text is parsed from an "a-b" range. ID-number input comes from an in-layout
 * numeric keyboard instead of the system keyboard. Text watchers on all three fields keep the next
 * button enabled only while every field is filled. On submit, the typed values replace idCardInfo
 * and the request goes out with CertificationCallback, which reads idCardInfo and authFrom
 * afterwards.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.common.idcard.vo.IDCardInfo;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.widget.NumberKeyboardView;
import com.ixratia.usedcar.base.widget.datepicker.CustomDatePicker;
import com.ixratia.usedcar.databinding.ActivityIdentityCardInfoBinding;
import com.ixratia.usedcar.mine.request.CertificationRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.textfilter.TextFormatWatcher;
import datepicker.DatePickListener;

public class IdentityCardInfoActivity extends BaseActivity<ActivityIdentityCardInfoBinding, BaseViewModel> {

    /**
     * Starts as the bundle's card info, whose two image URLs are copied into the request.
     * onSubmitClick then replaces it with a new object holding only the typed name and number.
     */
    IDCardInfo idCardInfo;
    /**
     * Holds either the long-term marker or a yyyy-MM-dd date. getValidDateCalendar parses it, and
     * DatePickerListener writes it.
     */
    String validDate;
    int openType = 1;

    private int authFrom;

    @Override
    public int contentLayout() {
        return R.layout.activity_identity_card_info;
    }

    @Override
    protected int getHeaderType() {
        return 0;
    }

    @Override
    protected boolean isShowHeaderLine() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        if (bundle != null) {
            idCardInfo = (IDCardInfo) bundle.getSerializable("info_id_card");
            // Bundle.getInt returns 0 when the key is absent, so the initializer value of 1 only
            // survives when no bundle is passed. The value is sent as operType.
            openType = bundle.getInt("info_open_type");
            authFrom = bundle.getInt("IDENTITY_AUTH_FROM", 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (idCardInfo != null) {
            binding.editName.setText(idCardInfo.getName());
            binding.editIdCard.setText(idCardInfo.getIdCardNumber());
            // The displayed date is the end of the bundle's range, so the server receives only the
            // expiry part.
            validDate = parseValidDate(idCardInfo.getValidDate());
            binding.dateValid.setText(validDate);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        headerView.setTitle(getString(R.string.identity_auth_card_info_title));
        // The shared header is hidden, and the layout's own title bar shows the same title.
        headerView.setVisibility(View.GONE);
        binding.imgLeft.titleText.setText(R.string.identity_auth_card_info_title);

        binding.imgLeft.icon.setOnClickListener(this::onBackClick);
        binding.getRoot().setOnClickListener(this::onRootClick);

        binding.keyboard.setOnNumberKeyboardListener(this::onNumberKey);
        //禁止 EditText 弹出系统虚拟键盘
        hideSoftInput(binding.editIdCard);
        // The keyboard stays hidden until the ID field is clicked or focused. Touching the root
        // view or focusing the name field hides it again.
        binding.keyboard.setKeyboardType(NumberKeyboardView.TYPE_ID_CARD);

        binding.editName.addTextChangedListener(new TextFormatWatcher(binding.editName));
        // The name, number and date watchers all call updateConfirmButton, so any edit to one
        // field rechecks all three.
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });

        binding.editIdCard.setOnClickListener(this::onIdCardClick);
        binding.editIdCard.setExtraListener(this::onIdCardFocusChange);
        binding.editIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });

        binding.editName.setExtraListener(this::onNameFocusChange);
        binding.dateValid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
        // Gives validDate a parseable default of today in yyyy-MM-dd, so opening the picker has a
        // date to preselect.
        validDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        binding.dateValid.setOnClickListener(this::onValidDateClick);
        binding.btnNext.setOnClickListener(this::onSubmitClick);
    }

    /**
     * A static accessor that lets CertificationCallback read the private auth source.
     */
    static int getAuthFrom(IdentityCardInfoActivity activity) {
        return activity.authFrom;
    }

    /**
     * Static accessor so the date picker callback in this package can write the chosen date into
     * the protected binding.
     */
    static ActivityIdentityCardInfoBinding getBinding(IdentityCardInfoActivity activity) {
        return activity.binding;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRootClick(View view) {
        binding.keyboard.setVisibility(View.GONE);
    }

    private void onIdCardClick(View view) {
        binding.keyboard.setVisibility(View.VISIBLE);
    }

    private void onIdCardFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.keyboard.setVisibility(View.VISIBLE);
        }
    }

    private void onNameFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.keyboard.setVisibility(View.GONE);
        }
    }

    /**
     * Delete removes the character before the cursor. With the cursor at 5, index 4 is removed; at
     * position 0 nothing happens. Other keys insert at the cursor when it lies inside the text and
     * otherwise append, which covers a cursor at the end or at -1. Refocusing the field keeps the
     * custom keyboard showing through onIdCardFocusChange.
     */
    private void onNumberKey(int key, String text) {
        if (key == NumberKeyboardView.KEY_DELETE) {
            int selection = binding.editIdCard.getSelectionStart() - 1;
            if (selection >= 0) {
                binding.editIdCard.getText().delete(selection, selection + 1);
            }
        } else {
            int selection = binding.editIdCard.getSelectionStart();
            Editable editable = binding.editIdCard.getEditableText();
            if (selection >= 0 && selection < editable.length()) {
                editable.insert(selection, text);
            } else {
                editable.append(text);
            }
        }
        binding.editIdCard.requestFocus();
    }

    private void onSubmitClick(View view) {
        // Loading is hidden again by whichever CertificationCallback path runs.
        showLoading();
        CertificationRequest request = new CertificationRequest();
        if (idCardInfo != null) {
            // The image URLs must be read before idCardInfo is replaced two lines below, or they
            // would be lost.
            request.identityPicUrl1 = idCardInfo.getImage1_url();
            request.identityPicUrl2 = idCardInfo.getImage2_url();
        }
        idCardInfo = new IDCardInfo();
        idCardInfo.setIdCardNumber(binding.editIdCard.getText().toString().trim());
        idCardInfo.setName(binding.editName.getText().toString().trim());
        request.name = binding.editName.getText().toString().trim();
        request.identityNo = binding.editIdCard.getText().toString().trim();
        // The validity date is taken from the visible text rather than validDate, so a date parsed
        // from the bundle is sent exactly as shown.
        request.validDate = binding.dateValid.getText().toString().trim();
        request.operType = openType;
        ApiHelper.send(request, new CertificationCallback(this, null));
    }

    public void showDatePicker(String title, Calendar minDate, Calendar maxDate, Calendar selectedDate, DatePickListener callback) {
        CustomDatePicker picker = CustomDatePicker.create(getSupportFragmentManager());
        picker.setTitle(title);
        // A null minimum or selection falls back to the current moment, while the maximum is
        // passed through as given. Each of year, month and day gets a localized label format.
        picker.setMinDate(minDate == null ? Calendar.getInstance() : minDate);
        picker.setMaxDate(maxDate);
        picker.setSelectedDate(selectedDate == null ? Calendar.getInstance() : selectedDate);
        picker.addTimeFormat(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        picker.addTimeFormat(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        picker.addTimeFormat(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        picker.show(android.R.id.content, callback);
    }

    private void onValidDateClick(View view) {
        binding.keyboard.setVisibility(View.GONE);
        Calendar start = Calendar.getInstance();
        // Calendar months are zero-based, so (2015, 0, 1) is the first of January 2015. The upper
        // bound is 31 December of the year twenty years after the current one.
        start.set(2015, 0, 1);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 20);
        end.set(Calendar.MONTH, 11);
        end.set(Calendar.DAY_OF_MONTH, 31);
        showDatePicker("请选择", start, end, getValidDateCalendar(), new DatePickerListener(this));
    }

    /**
     * The long-term marker maps to the first of January 2999. Otherwise the yyyy-MM-dd parts are
     * parsed and the month is reduced by one, so "06" becomes Calendar index 5.
     */
    private Calendar getValidDateCalendar() {
        Calendar calendar = Calendar.getInstance();
        if (validDate.contains("长期")) {
            calendar.set(2999, 0, 1);
        } else {
            String[] array = validDate.split("-");
            calendar.set(Integer.parseInt(array[0]), Integer.parseInt(array[1]) - 1, Integer.parseInt(array[2]));
        }
        return calendar;
    }

    /**
     * Calls setShowSoftInputOnFocus(false) through reflection so focusing the field does not raise
     * the system keyboard. Any exception is swallowed, which leaves the field's default soft-input
     * behaviour.
     */
    public static void hideSoftInput(EditText editText) {
        try {
            final Method method = EditText.class.getMethod(
                    "setShowSoftInputOnFocus",
                    new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    /**
     * The button is enabled only when the trimmed name, number and date are all non-empty. The
     * colour and background are switched together with the enabled state.
     */
    private void updateConfirmButton() {
        if (!TextUtils.isEmpty(binding.editName.getText().toString().trim())
                && !TextUtils.isEmpty(binding.editIdCard.getText().toString().trim())
                && !TextUtils.isEmpty(binding.dateValid.getText().toString().trim())) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setTextColor(getResources().getColor(R.color.color_f0000000));
            binding.btnNext.setBackgroundResource(R.drawable.base_rectangle_gradient_corners_24px_ffec3d_ffdb38_shape);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setTextColor(getResources().getColor(R.color.color_1F000000));
            binding.btnNext.setBackgroundResource(R.drawable.base_common_btn_ffec3d_ffdb38_gradient_bg_disable);
        }
    }

    /**
     * For example, "2015.01.01-2035.01.01" splits into two parts, the second part is kept, and
     * dots become dashes, giving "2035-01-01". Any text containing the long-term marker returns
     * just the marker.
     */
    private String parseValidDate(String date) {
        // A null date is treated like an empty one.
        if (date != null && date.contains("长期")) {
            return "长期";
        } else {
            String newDate = "";
            if (!TextUtils.isEmpty(date)) {
                String[] array = date.split("-");
                // Only a string that splits into exactly two parts is used. An empty date, a
                // single value or more than one dash yields an empty string.
                if (array.length == 2) {
                    newDate = array[1];
                }
            }
            return newDate.replace('.', '-');
        }
    }
}
