/*
 * Gives each visit screen its Dagger activity component, its ButterKnife bindings and status bar
 * colouring. onCreate fetches the host's VisitApplicationLike, builds and stores the component,
 * and injects the subclass, all before BaseActivity.onCreate. setContentView binds views and
 * reapplies the icon style, and onDestroy releases the bindings. Colour and icon style are split:
 * setTopBarColor decides the colour and its brightness, and applyStatusBarIcons sets the icon flag
 * once both the brightness and the decor view exist.
 */
package net.altenex.oa.visit.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.altenex.lib.base.common.BaseActivity;
import net.altenex.oa.kernel.app.LifecycleApplication;
import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.dagger.ComponentFactory;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;

/**
 * Base of the visit screens: builds the activity component and injects the screen before
 * BaseActivity sets the layout; the views are bound as soon as the layout is set, so they are
 * ready in trySetupData.
 */
public abstract class DaggerActivity extends BaseActivity {

    private ActivityComponent activityComponent;
    private Unbinder unbinder;
    /**
     * False by default, so setTopBarColor does nothing until a subclass calls
     * setSetTopbarColor(true).
     */
    private boolean setTopbarColor;
    /**
     * Null until setTopBarColor has coloured the status bar.
     */
    private Boolean lightTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same VisitApplicationLike the host registered; the presenter providers read the
        // component through getActivityComponent() while inject runs, so it is stored first.
        VisitApplicationLike applicationLike = ((LifecycleApplication) getApplication()).fetchApplicationLike(VisitApplicationLike.class);
        activityComponent = ComponentFactory.createActivityComponent(this, applicationLike);
        // If this moved after super.onCreate, code run while BaseActivity sets the layout would
        // meet fields not yet injected.
        inject(activityComponent);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Bound right after the layout exists, so the views resolve against the new content.
        unbinder = ButterKnife.bind(this);
        applyStatusBarIcons();
    }

    protected abstract void inject(ActivityComponent activityComponent);

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /**
     * Whether setTopBarColor may colour the status bar.
     */
    protected void setSetTopbarColor(boolean setTopbarColor) {
        this.setTopbarColor = setTopbarColor;
    }

    /**
     * Colours the status bar; a light colour gets dark status bar icons.
     */
    protected void setTopBarColor(int colorRes) {
        // Skipped below Lollipop, where Window.setStatusBarColor does not exist.
        if (!setTopbarColor || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int color = ContextCompat.getColor(this, colorRes);
        // The window must draw the system bar backgrounds for setStatusBarColor to show.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        // Perceived brightness with weights 0.299, 0.587 and 0.114, scaled by 1000 and divided as
        // integers. White gives (255*299+255*587+255*114)/1000 = 255 > 160, so it counts as light
        // and gets dark icons; a grey of 128 gives 128, so it does not.
        lightTopBar = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 160;
        // Applied now if the decor already exists; otherwise setContentView applies it later.
        applyStatusBarIcons();
    }

    /**
     * Done once the window has its decor (setTopBarColor may come before the layout is set).
     */
    private void applyStatusBarIcons() {
        View decorView = getWindow().peekDecorView();
        // Below Marshmallow there is no light-status-bar flag, so the icons are left as they are.
        if (lightTopBar == null || decorView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes; all other system UI flags are kept.
        decorView.setSystemUiVisibility(lightTopBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no layout was ever set, so there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
