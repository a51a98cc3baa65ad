/*
 * Declares the data-binding contract for the app dialog layout. The five view references are fixed
 * at construction, while the dialog object and the confirmed flag are bound later through the two
 * abstract setters. AppDialogBindingImpl implements those setters to refresh the texts and click
 * handlers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dialogs.AppClickedDialog;

public abstract class AppDialogBinding extends ViewDataBinding {
@NonNull
public final ImageView icon;

@NonNull
public final TextView description;

@NonNull
public final TextView cancelButton;

@NonNull
public final TextView titleText;

@NonNull
public final TextView okButton;

/**
 * The implementation reads this at click time to dismiss the dialog or open the app. It stays null
 * until setViewData is called.
 */
protected AppClickedDialog viewData;

protected Boolean confirmed;

protected AppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView description, TextView cancelButton, TextView titleText,
        TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.description = description;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.okButton = okButton;
}

public abstract void setViewData(@Nullable AppClickedDialog viewData);

public abstract void setConfirmed(@Nullable Boolean confirmed);
}
