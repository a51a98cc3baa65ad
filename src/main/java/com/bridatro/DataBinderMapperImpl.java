package com.bridatro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import radar.databinding.RadarMainBindingImpl;

/**
 * Maps the radar module's data-bound layouts to their binding classes; the app's mapper lists this
 * one among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray idByLayout;

    static {
        idByLayout = new SparseIntArray(1);
        idByLayout.put(LayoutRes.activity_radar_main, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int resourceId = idByLayout.get(layoutId);
        if (resourceId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (resourceId) {
            case 1: {
                if ("layout/activity_radar_main_0".equals(tag)) {
                    return new RadarMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for activity_radar_main is invalid. Received: " + tag
                );
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No radar layout has several roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_radar_main_0".equals(tag)) {
            return LayoutRes.activity_radar_main;
        }
        return 0;
    }
}
