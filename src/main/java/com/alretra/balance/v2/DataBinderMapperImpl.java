/*
 * Resolves data-binding layouts for this module: only include_main_bonus gets a binding, built
 * from its single root view, while other layout ids, multi-root requests and unknown tags get null
 * or 0.
 */
package com.alretra.balance.v2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

import app.ui.bindings.IncludeMainBonusBindingImpl;

/** Mapper of this module: include_main_bonus (the bonus widget fragment_main includes) is its data-binding layout; the others use view binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.include_main_bonus) {
            return new IncludeMainBonusBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root bindings are never produced, whatever the layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the exact tag matches; any other string, or null, returns 0.
        return "layout/include_main_bonus_0".equals(tag) ? R.layout.include_main_bonus : 0;
    }
}
