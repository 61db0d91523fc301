/*
 * Exposes the user info layout's avatar, nickname and phone rows, each made of an image or label
 * and a value view, plus two dividers and one bindable click listener. Static factories inflate
 * R.layout.ac_activity_user_info or attach to an existing root through ViewDataBinding and cast
 * the result to this type. The subclass's setClickListener schedules the rebind that installs the
 * listener; the avatar image, nickname and phone text are set by the caller directly on these
 * fields.
 */
package com.lt.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.account.R;
/**
 * Base binding for layout R.layout.ac_activity_user_info. Four views share one click listener;
 * the labels and dividers carry no binding.
 */
public abstract class AcActivityUserInfoBinding extends ViewDataBinding {

    /**
     * Installed on avatarTagImage, nickTagImage, userAvatarImage and nickText, so the handler must
     * tell them apart by the View it receives, for example by id; writing this field directly
     * skips the rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final ImageView avatarTagImage;

    @NonNull
    public final ImageView nickTagImage;

    /**
     * The picture itself, in slot 1; avatarTagImage and nickTagImage are separate clickable images
     * in slots 2 and 4.
     */
    @NonNull
    public final ImageView userAvatarImage;

    @NonNull
    public final TextView avatarLabel;

    /**
     * Holds tv_nick_tag, the label beside the nickname; nickText holds tv_nick, the nickname
     * value, and only nickText gets the click listener.
     */
    @NonNull
    public final TextView nickTagLabel;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView phoneTagLabel;

    /**
     * Holds tv_phone and gets no listener, so the phone row does not respond to clicks through
     * this binding.
     */
    @NonNull
    public final TextView phoneText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * Parameters are sorted by view id, not by field order: tvNick comes before tvNickTag and
     * tvPhone before tvPhoneTag, each routed to its own field below, so a swapped argument still
     * compiles but fills the wrong view.
     */
    public AcActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatarTag, ImageView ivNickTag, ImageView ivUserAvatar, TextView tvAvatar, TextView tvNick, TextView tvNickTag, TextView tvPhone, TextView tvPhoneTag, View vLine1, View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarTagImage = ivAvatarTag;
        this.nickTagImage = ivNickTag;
        this.userAvatarImage = ivUserAvatar;
        this.avatarLabel = tvAvatar;
        this.nickText = tvNick;
        this.nickTagLabel = tvNickTag;
        this.phoneText = tvPhone;
        this.phoneTagLabel = tvPhoneTag;
        this.firstDivider = vLine1;
        this.secondDivider = vLine2;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static AcActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AcActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static AcActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes take effect only once the
        // caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AcActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_activity_user_info, null, false, component);
    }

    public static AcActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from this layout, since the lookup
        // uses this layout id.
        return (AcActivityUserInfoBinding)bind(component, view, R.layout.ac_activity_user_info);
    }
}
