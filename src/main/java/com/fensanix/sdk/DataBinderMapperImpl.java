package com.fensanix.sdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.binding.FragmentJivoChatBindingImpl;

import com.ru.rennonor.R;

/** Mapper of this module: fragment_jivo_chat is its data-binding layout; the others use view binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_jivo_chat) {
            return new FragmentJivoChatBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_jivo_chat_0".equals(tag) ? R.layout.fragment_jivo_chat : 0;
    }
}
