package com.midavia.kzlyds.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.ui.base.LceNormalFragment;

/**
 * A simple {@link LceNormalFragment} subclass.
 */
public class BlankFragment extends LceNormalFragment {


    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public.
     */
    public BlankFragment() {
        // Required empty public constructor
    }


    /**
     * Inflates with attach false because the framework adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }

}
