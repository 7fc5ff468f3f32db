/*
 * Gives each visit fragment its Dagger fragment component and implements BaseView for presenters,
 * passing loading, toasts and finishing to the host activity. A BehaviorSubject tracks whether the
 * view exists: onCreateView pushes true after binding, and onDestroyView pushes false before
 * teardown. bindLifecycle ends any stream at the next false, so a stream follows the subject's
 * current state rather than one particular view.
 */
package net.altenex.oa.visit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.kernel.app.LifecycleApplication;
import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.dagger.ComponentFactory;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;

/**
 * Base of the visit fragments: injected once when created; the layout is inflated and bound each
 * time the view is created, and trySetupData runs on the new view. Streams under bindLifecycle
 * end with the view; its bindings stay until the next view replaces them, since an answer that
 * observeOn had already queued may still arrive. Loading and toasts go through the host
 * activity, which is a BaseView.
 */
public abstract class DaggerFragment extends Fragment implements BaseView {

    /**
     * Whether the view exists. A behaviour subject, so a stream that subscribes (on its io
     * scheduler) only after the view is gone still ends at once.
     */
    private final BehaviorSubject<Boolean> viewAlive = BehaviorSubject.create();
    /**
     * Built once per fragment instance in onCreate, so it lasts across view recreations.
     */
    private FragmentComponent fragmentComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is available here because onCreate follows onAttach.
        VisitApplicationLike applicationLike = ((LifecycleApplication) getActivity().getApplication()).fetchApplicationLike(VisitApplicationLike.class);
        // Stored before inject: the presenter providers read it during injection.
        fragmentComponent = ComponentFactory.createFragmentComponent(this, applicationLike);
        inject(fragmentComponent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only supplies layout parameters; with attachToRoot false the fragment
        // manager attaches the view.
        View view = inflater.inflate(getLayoutResources(), container, false);
        ButterKnife.bind(this, view);
        // Pushed after binding, so a stream that sees true finds the views bound; true never ends
        // a stream, only false does.
        viewAlive.onNext(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including a return from the back stack, with the saved
        // state or null.
        trySetupData(savedInstanceState);
    }

    protected abstract void inject(FragmentComponent fragmentComponent);

    protected abstract int getLayoutResources();

    protected abstract void trySetupData(Bundle savedInstanceState);

    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    @Override
    public Context fetchContext() {
        return getActivity();
    }

    @Override
    public Intent fetchIntent() {
        return getActivity().getIntent();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Example: a stream subscribed while the latest value is true runs until onDestroyView
        // emits false; one subscribed afterwards gets false replayed at once and completes without
        // emitting.
        return upstream -> upstream.takeUntil(viewAlive.filter(alive -> !alive));
    }

    /**
     * The host activity must be a BaseView, or this cast throws ClassCastException; the same holds
     * for the two methods below.
     */
    @Override
    public void showToast(String message) {
        ((BaseView) getActivity()).showToast(message);
    }

    @Override
    public void showLoading() {
        ((BaseView) getActivity()).showLoading();
    }

    @Override
    public void dismissLoading() {
        ((BaseView) getActivity()).dismissLoading();
    }

    @Override
    public void finishActivity() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Emitted before super, so streams stop while the views still exist.
        viewAlive.onNext(false);
        super.onDestroyView();
    }
}
