/*
 * Lets the user preview text styling live: the typed text, a chosen weight and a pixel size are
 * applied to one preview TextView as each input changes. Each listener touches only the preview,
 * so the three inputs work independently and each keeps its last applied state. Size entries are
 * resolved by name to dimen resources, so only sizes that have a matching dd_dimen resource take
 * effect.
 */
package com.ixratia.devkit.kit.viewpadding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseActivity;
import com.ixratia.devkit.ui.widget.HeaderView;

public class CustomViewTextPaddingActivity extends BaseActivity {
    private TextView previewText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_view_text_padding);

        initHeader();
        initViews();
    }

    private void initHeader() {
        HeaderView headerView = findViewById(R.id.header_view);
        headerView.setListener(new HeaderView.ButtonClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        headerView.setTitle(R.string.dev_kit_textview_padding_custom);
    }

    private void initViews() {
        previewText = findViewById(R.id.tvText);

        ((RadioGroup) findViewById(R.id.rgWeight)).setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // There are three weights. Regular clears fake bold on a normal typeface,
                        // the rbMeidum option draws fake bold over a normal typeface, and any
                        // other id, including -1 when the group is cleared, uses the real bold
                        // typeface. The fake-bold flag is set on the paint directly, which the
                        // TextView does not notice, so postInvalidate asks for a redraw.
                        if (checkedId == R.id.rbRegular) {
                            previewText.getPaint().setFakeBoldText(false);
                            previewText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            previewText.postInvalidate();
                        } else if (checkedId == R.id.rbMeidum) {
                            previewText.getPaint().setFakeBoldText(true);
                            previewText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            previewText.postInvalidate();
                        } else {
                            previewText.getPaint().setFakeBoldText(false);
                            previewText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            previewText.postInvalidate();
                        }
                    }
                }
        );

        ((EditText) findViewById(R.id.etText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole current text on every edit, so the preview always matches the
                // field.
                previewText.setText(s.toString());
            }
        });

        ((EditText) findViewById(R.id.etTextSize)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String sizeStr = s.toString();
                // An empty field returns early, leaving the last applied size in place.
                if (TextUtils.isEmpty(sizeStr)) {
                    return;
                }
                try {
                    // only validates that the input is a number
                    Integer.parseInt(sizeStr);

                    // For input 34 this looks up dd_dimen_34px; a negative number such as -5
                    // parses but finds no resource.
                    String resName = "dd_dimen_" + sizeStr + "px";
                    int res = getResources().getIdentifier(resName, "dimen", getApplication().getPackageName());
                    // getIdentifier returns 0 when no resource has that name, which leads to the
                    // not-found toast.
                    if (res > 0) {
                        // Takes the pixel offset from the dimen and applies it with
                        // COMPLEX_UNIT_PX, so the value is not scaled again.
                        previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(res));
                    } else {
                        Toast.makeText(CustomViewTextPaddingActivity.this, "找不到这个尺寸声明", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Reached for non-numeric text or for numbers too large for an int, both of
                    // which make parseInt throw.
                    Toast.makeText(CustomViewTextPaddingActivity.this, "输入错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
