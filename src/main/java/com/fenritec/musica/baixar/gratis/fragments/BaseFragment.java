package com.fenritec.musica.baixar.gratis.fragments;

import android.support.v4.app.Fragment;

/**
 * Base abstract fragment class that forces every fragment to implement a <code>load()</code> method.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Method that handles request of data.
     */
    public abstract void load();
}
