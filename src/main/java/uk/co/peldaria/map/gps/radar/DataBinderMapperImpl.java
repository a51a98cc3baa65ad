/*
 * Maps data-bound layouts to their generated binding classes. idByLayout turns a layout resource
 * id into a local number from 1 to 9. getDataBinder switches on that number after checking the
 * root view's tag against the expected layout/<name>_0 string. getLayoutId goes the other way,
 * from a tag to a layout resource id. An unknown layout gives null or 0 rather than an error, so
 * lookups can fall through to the mappers listed in collectDependencies.
 */
package uk.co.peldaria.map.gps.radar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CompassViewBindingImpl;
import app.binding.AppDialogBindingImpl;
import app.binding.OnboardingBindingImpl;
import app.binding.ItemHomeBindingImpl;
import app.binding.ItemSavedLocationBindingImpl;
import app.binding.ItemSubs1BindingImpl;
import app.binding.ItemSubs2BindingImpl;
import app.binding.ItemSubs3BindingImpl;
import app.binding.ItemSubsTextNewBindingImpl;

import app.resources3.LayoutResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to its case number. SparseIntArray.get returns 0 for a missing
     * key, which is why the numbers start at 1 and 0 means "not ours".
     */
    private static final SparseIntArray idByLayout;

    static {
        idByLayout = new SparseIntArray(9);
        // Each number must match a case in getDataBinder. compass_view must stay at 1, because the
        // View[] overload checks for exactly 1.
        idByLayout.put(LayoutResources.compass_view, 1);
        idByLayout.put(LayoutResources.dialog_app_clicked, 2);
        idByLayout.put(LayoutResources.fragment_onboarding, 3);
        idByLayout.put(LayoutResources.item_home, 4);
        idByLayout.put(LayoutResources.item_saved_location, 5);
        idByLayout.put(LayoutResources.item_subs_1, 6);
        idByLayout.put(LayoutResources.item_subs_2, 7);
        idByLayout.put(LayoutResources.item_subs_3, 8);
        idByLayout.put(LayoutResources.item_subs_text_new, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These are the library modules' mappers (the location finder's and the radar's layouts);
        // the data binding runtime also asks them for layouts this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        // The base adapters mapper belongs to the data binding library itself; the other two are
        // further mappers whose layouts this class leaves alone.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brilarel.DataBinderMapperImpl());
        result.add(new com.bridatro.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout missing from idByLayout gives 0. That returns null instead of throwing, so the
        // lookup can move on to the dependency mappers.
        int localizedLayoutId = idByLayout.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A root view with no tag throws, even for a known layout. A tag that is present but wrong
        // throws IllegalArgumentException further down.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case either builds its binding or throws, naming the layout and the tag it
        // received. This catches a view inflated from a different layout than the layout id
        // claims.
        switch (localizedLayoutId) {
            case 1: {
                if ("layout/compass_view_0".equals(tag)) {
                    // CompassViewBindingImpl takes an array of root views, so the single view is
                    // wrapped. Every other binding here takes the view directly.
                    return new CompassViewBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(
                    "The tag for compass_view is invalid. Received: " + tag
                );
            }
            case 2: {
                if ("layout/dialog_app_clicked_0".equals(tag)) {
                    return new AppDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for dialog_app_clicked is invalid. Received: " + tag
                );
            }
            case 3: {
                if ("layout/fragment_onboarding_0".equals(tag)) {
                    return new OnboardingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for fragment_onboarding is invalid. Received: " + tag
                );
            }
            case 4: {
                if ("layout/item_home_0".equals(tag)) {
                    return new ItemHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for item_home is invalid. Received: " + tag
                );
            }
            case 5: {
                if ("layout/item_saved_location_0".equals(tag)) {
                    return new ItemSavedLocationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for item_saved_location is invalid. Received: " + tag
                );
            }
            case 6: {
                if ("layout/item_subs_1_0".equals(tag)) {
                    return new ItemSubs1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for item_subs_1 is invalid. Received: " + tag
                );
            }
            case 7: {
                if ("layout/item_subs_2_0".equals(tag)) {
                    return new ItemSubs2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for item_subs_2 is invalid. Received: " + tag
                );
            }
            case 8: {
                if ("layout/item_subs_3_0".equals(tag)) {
                    return new ItemSubs3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for item_subs_3 is invalid. Received: " + tag
                );
            }
            case 9: {
                if ("layout/item_subs_text_new_0".equals(tag)) {
                    return new ItemSubsTextNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(
                    "The tag for item_subs_text_new is invalid. Received: " + tag
                );
            }
        }
        // Reached only for a number with no case. All nine numbers in idByLayout have cases, so
        // currently nothing reaches it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = idByLayout.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only compass_view supports several root views here. Any other known layout returns null
        // from this overload even with a correct tag, and throws if the tag is missing.
        if (localizedLayoutId != 1) {
            return null;
        }
        if ("layout/compass_view_0".equals(tag)) {
            return new CompassViewBindingImpl(bindingComponent, views);
        }
        throw new IllegalArgumentException(
            "The tag for compass_view is invalid. Received: " + tag
        );
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.tagToId.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * A nested holder class, so this map is built when getLayoutId first reads it, not when the
     * mapper class loads.
     */
    private abstract static class LayoutTags {
        static final HashMap<String, Integer> tagToId;

        static {
            tagToId = new HashMap<>(9);
            tagToId.put("layout/compass_view_0", LayoutResources.compass_view);
            tagToId.put("layout/dialog_app_clicked_0", LayoutResources.dialog_app_clicked);
            tagToId.put("layout/fragment_onboarding_0", LayoutResources.fragment_onboarding);
            tagToId.put("layout/item_home_0", LayoutResources.item_home);
            tagToId.put("layout/item_saved_location_0", LayoutResources.item_saved_location);
            tagToId.put("layout/item_subs_1_0", LayoutResources.item_subs_1);
            tagToId.put("layout/item_subs_2_0", LayoutResources.item_subs_2);
            tagToId.put("layout/item_subs_3_0", LayoutResources.item_subs_3);
            tagToId.put("layout/item_subs_text_new_0", LayoutResources.item_subs_text_new);
        }
    }
}
