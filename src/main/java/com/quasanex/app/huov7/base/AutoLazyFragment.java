/*
 * Returns an empty FrameLayout from onCreateView and fills it later, so subclasses build and tear
 * down their content through the lazy hooks. isInit records that onCreateViewLazy ran for the
 * current view. isStart records that onFragmentStartLazy ran since the page last became visible
 * while started. setUserVisibleHint, onStart, onResume and onDestroyView all check these flags,
 * and onDestroyView clears both.
 */
package com.quasanex.app.huov7.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment whose content is made the first time it is visible (in a pager, when its page is
 * shown; elsewhere at once). Subclasses call setContentView from onCreateViewLazy.
 */
public class AutoLazyFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected Context context;

    private LayoutInflater inflater;
    private FrameLayout rootView;
    /**
     * Kept so a later visibility change can hand onCreateViewLazy the same bundle.
     */
    private Bundle savedInstanceState;
    private Unbinder unbinder;
    private boolean isInit = false;
    private boolean isStart = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        // Uses the context saved in onAttach, which runs before onCreateView.
        rootView = new FrameLayout(context);
        if (getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before any view exists; onCreateView checks the hint itself in
        // that case.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser && !isInit) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
            // If the page shows after onResume has already passed, resume is called here to keep
            // the create-then-resume order.
            if (isResumed()) {
                onResumeLazy();
            }
        }
        // Going invisible clears isStart, so returning to the page fires onFragmentStartLazy
        // again.
        if (isInit && isResumed()) {
            if (isVisibleToUser && !isStart) {
                isStart = true;
                onFragmentStartLazy();
            } else if (!isVisibleToUser) {
                isStart = false;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop cleared isStart, so a built, visible page starts again when coming back from the
        // background.
        if (isInit && !isStart && getUserVisibleHint()) {
            isStart = true;
            onFragmentStartLazy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStart = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit) {
            onResumeLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The destroy hook runs only if the create hook did, and the ButterKnife binding is
        // released with it.
        if (isInit) {
            onDestroyViewLazy();
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        }
        isInit = false;
        isStart = false;
        rootView = null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onResumeLazy() {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    public void setContentView(int layoutResID) {
        // Needs onCreateView to have run first; the layout is inflated with the frame's layout
        // params and replaces any earlier content.
        View view = inflater.inflate(layoutResID, rootView, false);
        rootView.removeAllViews();
        rootView.addView(view);
        unbinder = ButterKnife.bind(this, view);
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
