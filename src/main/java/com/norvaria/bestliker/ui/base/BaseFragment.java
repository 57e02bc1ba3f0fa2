/*
 * Base for the main-menu fragments: builds one FragmentComponent per fragment instance and
 * forwards progress and message dialogs to the host activity.
 */
package com.norvaria.bestliker.ui.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norvaria.bestliker.BestLikerApp;
import com.norvaria.bestliker.di.component.DaggerFragmentComponent;
import com.norvaria.bestliker.di.component.FragmentComponent;
import com.norvaria.bestliker.di.modul.ActivityModule;
import com.norvaria.bestliker.di.modul.FragmentModule;

/**
 * Fragments show progress and dialogs through their host activity, which must be an IView.
 */
public class BaseFragment extends Fragment implements IView {

    private FragmentComponent fragmentComponent;

    public FragmentComponent getFragmentComponent() {
        // Built on the first call, which must come while the fragment is attached because
        // requireActivity throws otherwise; later calls return the same component, so all
        // injections share one graph.
        if (fragmentComponent == null) {
            // The component gets a new ActivityModule for the host activity, so fragment
            // injections do not share bindings with the activity's own component.
            fragmentComponent = DaggerFragmentComponent.builder()
                    .activityModule(new ActivityModule(requireActivity()))
                    .fragmentModule(new FragmentModule())
                    .applicationComponent(((BestLikerApp) requireActivity().getApplication()).getApplicationComponent())
                    .build();
        }
        return fragmentComponent;
    }

    /**
     * The view made by onCreateView; throws when called before it or after onDestroyView.
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    @Override
    public void showProgress(boolean show) {
        // Calls are dropped while no activity is attached; a host that is not an IView throws
        // ClassCastException.
        if (getActivity() != null) ((IView) getActivity()).showProgress(show);
    }

    @Override
    public void showDialog(String title, String message) {
        if (getActivity() != null) ((IView) getActivity()).showDialog(title, message);
    }
}
