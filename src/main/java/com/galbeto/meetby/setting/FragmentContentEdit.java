/*
 * Edits one piece of text passed in through arguments, together with a title, a hint and a length
 * limit, and shows a save button in the top bar. setArguments reads these values before initView
 * fills the views. initView applies the length filter and wires the back, save and text-change
 * listeners, which live in separate callback classes. The save button is enabled only while the
 * text differs from the original. On lazy resume the cursor moves to the end and the keyboard is
 * shown after a short delay.
 */
package com.galbeto.meetby.setting;

import app.ui.callbacks.ContentEditTextWatcher;
import app.ui.callbacks.ContentEditBackClickListener;
import app.ui.callbacks.ContentEditSaveClickListener;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import base.App;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.util.ListUtils;
import app.util2.AppUtils;

public class FragmentContentEdit extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    //userdata
    public String originalContent;
    /**
     * The 250 default stays only when no bundle arrives. A bundle without the key sets 140
     * instead.
     */
    public int maxLength = 250;
    public String title;
    public String hint;

    //view
    @BindView(R.id.et_content)
    public BaseEditView edContent;

    @BindView(R.id.top_bar)
    public QMUITopBarLayout topBar;

    public static final class ContentHolder extends com.qmuiteam.qmui.arch.effect.a_2 {
        public String content;

        public ContentHolder(String content) {
            this.content = content;
        }
    }

    public final void updateSaveButton() {

        // Looks up the button by the id initView gave it. If initView has not added it yet, the
        // null check skips the update.
        Button saveButton = topBar.findViewById(R.id.id_top_bar_right);
        if (saveButton != null) {
            // The button is enabled only when the field text differs from originalContent. For
            // example, with original "hi", the text "hi" disables it and "hi!" enables it.
            saveButton.setEnabled(!ListUtils.isEqual(originalContent, edContent.getText().toString()));
        }
    }

    @Override
    public final void initView() {
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(new ContentEditBackClickListener(this));

        Button saveButton = topBar.addRightTextButton(R.string.common_save, R.id.id_top_bar_right);
        saveButton.setOnClickListener(new ContentEditSaveClickListener(this));
        saveButton.setTextColor(App.instance.getResources().getColorStateList(R.color.color_state_topbar_button));

        edContent.setHint(hint);
        // The text is set before the length filter is installed, so original content longer than
        // maxLength is shown whole. Only later edits are limited.
        edContent.setText(originalContent);
        // Sets the starting state, so the button begins disabled while the text equals the
        // original.
        updateSaveButton();
        edContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
        // The watcher is added last, so the initial setText above does not reach it.
        edContent.addTextChangedListener(new ContentEditTextWatcher(this));

    }

    /** Hides the soft keyboard of the text field. */
    public final void hideKeyboard() {
        ((InputMethodManager) App.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(edContent.getWindowToken(), 0);
    }

    @Override
    public final void onLazyResume() {
        super.onLazyResume();

        // Runs 100 ms later on the field's queue. It puts the cursor after the last character,
        // then asks for the soft keyboard.
        edContent.postDelayed(new Runnable() {
            @Override
            public final void run() {
                edContent.setSelection(edContent.length());
                AppUtils.showSoftInput2(edContent);
            }
        }, 100);

    }

    @Override
    public final void setArguments(Bundle args) {
        super.setArguments(args);
        // A null bundle leaves every field at its default. Missing keys give null strings and a
        // max length of 140.
        if (args != null) {
            originalContent = args.getString("key_content_edit", null);
            maxLength = args.getInt("key_max_length", 140);
            title = args.getString("key_title", null);
            hint = args.getString("key_hint", null);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_content_edit_layout;
    }

}
