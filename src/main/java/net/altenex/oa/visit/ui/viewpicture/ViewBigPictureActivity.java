/*
 * Full-screen photo pager. After injection, trySetupData asks the presenter to read its arguments,
 * and the presenter calls showPictures back with the host prefix, the photo paths and the start
 * index. That call builds a pager adapter over the list, joins each path to the prefix when a page
 * is made, and keeps the "n/total" label in step with the page. A tap on a photo or on the back
 * button closes the screen.
 */
package net.altenex.oa.visit.ui.viewpicture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.lib.base.imageloader.ImageConfiguration;
import net.altenex.lib.base.imageloader.ImageLoader;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.orderdetail.model.ViewPictureModel;

/**
 * 查看大图：pages through the photos of a visit record, starting at the tapped one.
 */
public class ViewBigPictureActivity extends DaggerActivity implements ViewBigPictureContract.IViewBigPictureView {

    /**
     * The extra key under which the ViewPictureModel travels. The presenter reads it with the same
     * constant.
     */
    public static final String INTENT_ARGS_VIEW_PICTURE = "args_view_picture";

    @Inject
    ViewBigPictureContract.IViewBigPicturePresenter mPresenter;
    @BindView(R.id.vp_big_picture)
    ViewPager mVpBigPicture;
    @BindView(R.id.tv_picture_index)
    TextView mTvPictureIndex;

    /**
     * Builds the intent that opens this screen. The model it carries is what the presenter
     * expects, so the viewer should be opened only through this intent.
     */
    public static Intent nativeToViewBigPictureActivity(Context context, ViewPictureModel model) {
        Intent intent = new Intent(context, ViewBigPictureActivity.class);
        intent.putExtra(INTENT_ARGS_VIEW_PICTURE, model);
        return intent;
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_view_big_picture;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // The presenter reads the intent and calls showPictures, so the bound views must already
        // exist at this point.
        mPresenter.initArguments();
    }

    @OnClick(R.id.img_goback)
    void clickGoback() {
        finishActivity();
    }

    @Override
    public void showPictures(final String hostUrl, final List<String> pictures, int position) {
        mVpBigPicture.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a view matches only its own key
                // object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built on demand and removed in destroyItem, so only the current page
                // and its neighbours hold images.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The same host prefix as the thumbnails of DoorPhotosAdapter.
                ImageLoader.getInstance().display(String.format(Locale.getDefault(), "%s%s", hostUrl, pictures.get(position)), imageView,
                        new ImageConfiguration.Builder()
                                .placeholder(R.mipmap.visit_icon_mark_load_fail)
                                .errorholder(R.mipmap.visit_icon_mark_load_fail).build());
                // A tap on the picture closes the viewer.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishActivity();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mVpBigPicture.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTvPictureIndex.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pictures.size()));
            }
        });
        // Passing false jumps straight to the tapped photo without scrolling past the ones before
        // it.
        mVpBigPicture.setCurrentItem(position, false);
        // setCurrentItem does not report a page that is already current, such as index 0, so the
        // label is also set here. For example, position 2 of 5 pictures shows 3/5.
        mTvPictureIndex.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pictures.size()));
    }
}
