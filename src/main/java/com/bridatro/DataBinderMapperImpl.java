/*
 * Data-binding mapper for the radar layouts, turning a layout id or a root tag into the matching
 * binding. getDataBinder looks the layout up in idByLayout, checks the root view's tag and
 * constructs the binding. getLayoutId goes the other way, from tag to layout id. Both methods rely
 * on the same tag strings, so a layout added to one needs a matching entry with identical text in
 * the other and in the static table.
 */
package com.bridatro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import radar.databinding.DetailRadarBindingImpl;
import radar.databinding.HistoryRadarBindingImpl;
import radar.databinding.MapRadarBinding;
import radar.databinding.RadarDialogBindingImpl;
import radar.databinding.RadarHistoryItemBindingImpl;
import radar.databinding.RadarItemBinding;
import radar.databinding.RadarListItemBindingImpl;
import radar.databinding.RadarMainBindingImpl;
import radar.databinding.SeekSwitchBindingImpl;
import radar.databinding.SpeedHudBindingImpl;

/**
 * Maps the radar module's data-bound layouts to their binding classes; the app's mapper lists this
 * one among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout id to a small case number for the switch in getDataBinder; a layout that is
     * not listed maps to 0.
     */
    private static final SparseIntArray idByLayout;

    static {
        // The initial capacity of 10 matches the ten entries put below.
        idByLayout = new SparseIntArray(10);
        idByLayout.put(LayoutRes.activity_radar_main, 1);
        idByLayout.put(LayoutRes.fragment_radar_history, 2);
        idByLayout.put(LayoutRes.fragment_radar_home, 3);
        idByLayout.put(LayoutRes.fragment_radar_settings, 4);
        idByLayout.put(LayoutRes.radar_dialog, 5);
        idByLayout.put(LayoutRes.radar_item_history_new, 6);
        idByLayout.put(LayoutRes.fragment_radar_detector, 7);
        idByLayout.put(LayoutRes.fragment_radar_detail, 8);
        idByLayout.put(LayoutRes.fragment_radar_hud, 9);
        idByLayout.put(LayoutRes.radar_item_nearby, 10);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so a layout from another module takes
        // the null return, and another mapper in the chain can handle it.
        int resourceId = idByLayout.get(layoutId);
        if (resourceId <= 0) {
            return null;
        }
        // The tag names the layout the root came from; a root without one cannot be matched, so it
        // throws instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (resourceId) {
            case 1: {
                // Example: activity_radar_main gives case 1, and a root tagged
                // layout/activity_radar_main_0 builds RadarMainBindingImpl; any other tag throws
                // IllegalArgumentException with the received tag in the message.
                if ("layout/activity_radar_main_0".equals(tag)) {
                    return new RadarMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for activity_radar_main is invalid. Received: " + tag
                );
            }
            case 2: {
                if ("layout/fragment_radar_history_0".equals(tag)) {
                    return new HistoryRadarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for fragment_radar_history is invalid. Received: " + tag
                );
            }
            case 3: {
                if ("layout/fragment_radar_home_0".equals(tag)) {
                    return new RadarListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for fragment_radar_home is invalid. Received: " + tag
                );
            }
            case 4: {
                if ("layout/fragment_radar_settings_0".equals(tag)) {
                    return new SeekSwitchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for fragment_radar_settings is invalid. Received: " + tag
                );
            }
            case 5: {
                if ("layout/radar_dialog_0".equals(tag)) {
                    return new RadarDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for radar_dialog is invalid. Received: " + tag
                );
            }
            case 6: {
                if ("layout/radar_item_history_new_0".equals(tag)) {
                    return new RadarHistoryItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for radar_item_history_new is invalid. Received: " + tag
                );
            }
            case 7: {
                if ("layout/fragment_radar_detector_0".equals(tag)) {
                    return new DetailRadarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for fragment_radar_detector is invalid. Received: " + tag
                );
            }
            case 8: {
                if ("layout/fragment_radar_detail_0".equals(tag)) {
                    return new MapRadarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for fragment_radar_detail is invalid. Received: " + tag
                );
            }
            case 9: {
                if ("layout/fragment_radar_hud_0".equals(tag)) {
                    return new SpeedHudBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for fragment_radar_hud is invalid. Received: " + tag
                );
            }
            case 10: {
                if ("layout/radar_item_nearby_0".equals(tag)) {
                    return new RadarItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for radar_item_nearby is invalid. Received: " + tag
                );
            }
        }
        // Reached only if idByLayout holds a case number that has no branch above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No radar layout has several roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // String.valueOf turns a null tag into the text "null", which matches no case, so the
        // switch does not throw NullPointerException.
        switch (String.valueOf(tag)) {
            case "layout/activity_radar_main_0":
                return LayoutRes.activity_radar_main;
            case "layout/fragment_radar_history_0":
                return LayoutRes.fragment_radar_history;
            case "layout/fragment_radar_home_0":
                return LayoutRes.fragment_radar_home;
            case "layout/fragment_radar_settings_0":
                return LayoutRes.fragment_radar_settings;
            case "layout/radar_dialog_0":
                return LayoutRes.radar_dialog;
            case "layout/radar_item_history_new_0":
                return LayoutRes.radar_item_history_new;
            case "layout/fragment_radar_detector_0":
                return LayoutRes.fragment_radar_detector;
            case "layout/fragment_radar_detail_0":
                return LayoutRes.fragment_radar_detail;
            case "layout/fragment_radar_hud_0":
                return LayoutRes.fragment_radar_hud;
            case "layout/radar_item_nearby_0":
                return LayoutRes.radar_item_nearby;
        }
        // Any other tag gives 0, the same value idByLayout gives for an unknown layout.
        return 0;
    }
}
