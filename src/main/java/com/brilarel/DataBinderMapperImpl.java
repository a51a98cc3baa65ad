/*
 * Turns a layout id and its root view into the matching binding, and turns a root-view tag back
 * into a layout id. getDataBinder maps the layout id to a local code through idByLayout. It then
 * requires the root view's tag to equal the one string expected for that code before it builds the
 * binding. getLayoutId reads the reverse table in LayoutTags, so the two tables and the tag
 * literals in the switch must be changed together.
 */
package com.brilarel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.LayoutIds;
import app.ui.databinding.ContactItemBindingImpl;
import app.ui.databinding.ExactLocationBindingImpl;
import app.ui.databinding.FollowItemBindingImpl;
import app.ui.databinding.RequestItemBindingImpl;
import app.ui.databinding.UserMapBindingImpl;

import java.util.HashMap;

/**
 * Maps the location finder's data-bound layouts and their root-view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Written only in the static block and only read afterwards, so lookups from any thread see
     * the same five entries.
     */
    private static final SparseIntArray idByLayout;

    static {
        // Codes 1 to 5 feed the switch below; 0 is what SparseIntArray.get gives for an absent key.
        idByLayout = new SparseIntArray(5);
        idByLayout.put(LayoutIds.lf_fragment_home, 1);
        idByLayout.put(LayoutIds.lf_fragment_maps, 2);
        idByLayout.put(LayoutIds.lf_item_contact, 3);
        idByLayout.put(LayoutIds.lf_item_follow, 4);
        idByLayout.put(LayoutIds.lf_item_requests, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout returns null, which leaves it to the other mappers.
        int localizedLayoutId = idByLayout.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A view with no tag cannot be matched against any case, so it throws here instead of
        // returning null as an unknown layout id does.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag string. Any other tag for a known layout, even one
        // that differs only in the suffix, throws IllegalArgumentException instead of falling
        // through to null.
        switch (localizedLayoutId) {
            case 1: {
                // equals is called on the literal, so a tag that is not a String simply fails the
                // match and reaches the throw.
                if ("layout/lf_fragment_home_0".equals(tag)) {
                    return new UserMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for lf_fragment_home is invalid. Received: " + tag
                );
            }
            case 2: {
                if ("layout/lf_fragment_maps_0".equals(tag)) {
                    return new ExactLocationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for lf_fragment_maps is invalid. Received: " + tag
                );
            }
            case 3: {
                if ("layout/lf_item_contact_0".equals(tag)) {
                    return new ContactItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for lf_item_contact is invalid. Received: " + tag
                );
            }
            case 4: {
                if ("layout/lf_item_follow_0".equals(tag)) {
                    return new FollowItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for lf_item_follow is invalid. Received: " + tag
                );
            }
            case 5: {
                if ("layout/lf_item_requests_0".equals(tag)) {
                    return new RequestItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for lf_item_requests is invalid. Received: " + tag
                );
            }
        }
        // Every code stored in idByLayout has a case that returns or throws, so this line is
        // reached only if a new code is added without a case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Every layout here has a single root, so none is bound from several roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, which means not found.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/lf_item_follow_0" gives LayoutIds.lf_item_follow, which getDataBinder
        // then maps to code 4 and FollowItemBindingImpl.
        Integer tmpVal = LayoutTags.tagToId.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * Holder class: the map is built the first time getLayoutId reads it.
     */
    private abstract static class LayoutTags {
        /**
         * Filled only in the static block below and only read afterwards; class initialization
         * completes before any getLayoutId call can read it.
         */
        static final HashMap<String, Integer> tagToId;

        static {
            // Keys must equal the tags tested in getDataBinder.
            tagToId = new HashMap<>(5);
            tagToId.put("layout/lf_fragment_home_0", LayoutIds.lf_fragment_home);
            tagToId.put("layout/lf_fragment_maps_0", LayoutIds.lf_fragment_maps);
            tagToId.put("layout/lf_item_contact_0", LayoutIds.lf_item_contact);
            tagToId.put("layout/lf_item_follow_0", LayoutIds.lf_item_follow);
            tagToId.put("layout/lf_item_requests_0", LayoutIds.lf_item_requests);
        }
    }
}
