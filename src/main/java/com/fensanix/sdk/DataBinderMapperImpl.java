/*
 * Maps this module's layouts to their generated binding classes for the data binding framework.
 * getLayoutId turns a root view tag such as "layout/dg_item_event_0" into a layout id, and
 * getDataBinder turns that id plus the inflated root view into the matching binding instance. Both
 * tables list the same eleven layouts, so any tag that resolves here also has a binder here.
 */
package com.fensanix.sdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.binding.AgentTextItemBindingImpl;
import app.chat.binding.ClientTextItemBindingImpl;
import app.chat.binding.EventItemBindingImpl;
import app.chat.binding.FragmentJivoChatBindingImpl;
import app.chat.binding.UploadingFileItemBindingImpl;
import app.chat.binding.AgentFileItemBindingImpl;
import app.chat.binding.AgentImageItemBindingImpl;
import app.chat.binding.ClientFileItemBindingImpl;
import app.chat.binding.ClientImageItemBindingImpl;
import app.chat.binding.UploadingImageItemBindingImpl;
import app.chat.binding.ContactFormItemBindingImpl;

import com.ru.rennonor.R;

/** Mapper of this module: fragment_jivo_chat is its data-binding layout; the others use view binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds the binding for a root view already inflated from layoutId and passes component on to
     * the binding's constructor. Null means the id is not one of this mapper's eleven layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids are tested in turn and the first match returns. For example, dg_item_event fails
        // three tests and then yields EventItemBindingImpl.
        if (layoutId == R.layout.fragment_jivo_chat) {
            return new FragmentJivoChatBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_agent_text) {
            return new AgentTextItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_client_text) {
            return new ClientTextItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_event) {
            return new EventItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_uploading_file) {
            return new UploadingFileItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_agent_file) {
            return new AgentFileItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_agent_image) {
            return new AgentImageItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_client_file) {
            return new ClientFileItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_client_image) {
            return new ClientImageItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_uploading_image) {
            return new UploadingImageItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dg_item_contact_form) {
            return new ContactFormItemBindingImpl(component, view);
        }
        return null;
    }

    /**
     * Always null, so no layout here is bound from an array of root views.
     */
    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A Java string switch throws NullPointerException on a null tag. An unknown tag falls
        // through to the default case.
        switch (tag) {
            case "layout/fragment_jivo_chat_0": return R.layout.fragment_jivo_chat;
            case "layout/dg_item_agent_text_0": return R.layout.dg_item_agent_text;
            case "layout/dg_item_client_text_0": return R.layout.dg_item_client_text;
            case "layout/dg_item_event_0": return R.layout.dg_item_event;
            case "layout/dg_item_uploading_file_0": return R.layout.dg_item_uploading_file;
            case "layout/dg_item_agent_file_0": return R.layout.dg_item_agent_file;
            case "layout/dg_item_agent_image_0": return R.layout.dg_item_agent_image;
            case "layout/dg_item_client_file_0": return R.layout.dg_item_client_file;
            case "layout/dg_item_client_image_0": return R.layout.dg_item_client_image;
            case "layout/dg_item_uploading_image_0": return R.layout.dg_item_uploading_image;
            case "layout/dg_item_contact_form_0": return R.layout.dg_item_contact_form;
            // Android never assigns 0 as a resource id, so 0 marks a tag that is not handled here.
            default: return 0;
        }
    }
}
