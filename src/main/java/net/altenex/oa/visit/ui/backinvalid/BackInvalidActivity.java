/*
 * Screen where the user types a reason and submits it for one resource passed in through the
 * launching Intent. The static factory stores the resource id under INTETN_ARGS_ESSENTIAL, and
 * after injection trySetupData asks the presenter to read it back. Each text edit caches the
 * trimmed reason and refreshes a length counter, and the submit click hands the cached reason to
 * the presenter, which checks it and makes the call.
 */
package net.altenex.oa.visit.ui.backinvalid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;

/*
 * 类描述：反无效界面
 */
public class BackInvalidActivity extends DaggerActivity implements BackInvalidContract.IBackInvalidView {

    @BindView(R.id.tv_show_invalid_number)
    TextView mTvShowInvalidNumber;
    /**
     * The presenter reads the resource id back with this same key, so both sides must use this
     * constant.
     */
    public static final String INTETN_ARGS_ESSENTIAL = "BackInvalid_resourcesId";

    /**
     * 触发当前activity 的方法
     */
    public static Intent nativeToBackInvalidActivity(Context context, String resourcesId) {
        Intent intent = new Intent(context, BackInvalidActivity.class);
        intent.putExtra(INTETN_ARGS_ESSENTIAL, resourcesId);
        return intent;
    }

    @Inject
    BackInvalidContract.IBackInvalidPresenter mPresenter;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }


    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_back_invalid;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // Must run before any submit, since this is the only point where the presenter learns the
        // resource id.
        mPresenter.initArguments();
    }


    @OnClick(R.id.img_goback)
    void clickGoBack() {
        finishActivity();
    }

    @OnClick(R.id.tv_submit)
    void clickSubmit() {
        // Passes the cached text, which is null if the field was never edited; the presenter's
        // empty check rejects that.
        mPresenter.submtiInvalidReson(invalidReson);
    }

    private String invalidReson;

    @OnTextChanged(value = R.id.edit_ineffective_reasons,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterChange(Editable s){
        invalidReson= s.toString().trim();
        // The counter uses the untrimmed length, e.g. "  ab " shows 5/200 while the cached reason
        // is "ab"; this code only displays the 200, it does not cut the text.
        mTvShowInvalidNumber.setText(String.format(Locale.getDefault(),"%s/200",s.length()));
    }
}
