/*
 * Every confirm variant ends in the overload that takes a title, which builds one AlertDialog. Its
 * cancel button cancels the dialog rather than dismissing it, so both that button and any other
 * cancel of the dialog reach a single cancel listener. That listener calls onCancel only when the
 * callback also implements OnDialogClickListener. showRejectDialog builds its dialog the same way,
 * but uses a RecyclerView of reasons as the content and always calls its listener on cancel.
 */
package com.ralbevel.craftsman.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralbevel.craftsman.app.adapter.TaskRejectTagAdapter;
import com.ralbevel.craftsman.app.mvp.entity.TaskRejectTagListData;

import java.util.List;

/**
 * Confirmation dialogs with a cancel and a confirm button, and the dialog that asks why a task is
 * refused.
 */
public class AlertDialogUtils {

    /**
     * A plain ConfirmCallback hears only about confirm, so a cancel is dropped without notice.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Also told when the dialog is cancelled.
     */
    public interface OnDialogClickListener extends ConfirmCallback {
        void onCancel();
    }

    public interface OnRejectListener {
        void onRejectCancelled();

        /**
         * The chosen reasons, joined with ';'.
         */
        void onRejectReasonSelected(String reason);
    }

    public static void showConfirmDialog(Context context, String message, String cancelText, String confirmText,
                                         ConfirmCallback callback) {
        // Delegates with no title.
        showConfirmDialog(context, null, message, cancelText, confirmText, callback);
    }

    /**
     * title may be null.
     */
    public static void showConfirmDialog(Context context, String title, String message, String cancelText,
                                         String confirmText, final ConfirmCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel() rather than dismiss() sends this button through the
                        // OnCancelListener below, so the button and a back press share one path.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // A null callback fails instanceof, so cancelling does nothing in that
                        // case. A plain ConfirmCallback likewise skips cancel handling.
                        if (callback instanceof OnDialogClickListener) {
                            ((OnDialogClickListener) callback).onCancel();
                        }
                    }
                })
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button dismisses the dialog by itself and does not fire the
                        // cancel listener, so a confirm does not also reach onCancel. The callback
                        // must be non-null here.
                        callback.onConfirm();
                    }
                })
                .show();
    }

    /**
     * show and the five-argument showDialog make the same call. Both take an
     * OnDialogClickListener, so cancels are reported.
     */
    public static void show(Context context, String message, String cancelText, String confirmText,
                            OnDialogClickListener listener) {
        showConfirmDialog(context, message, cancelText, confirmText, listener);
    }

    public static void showDialog(Context context, String message, String cancelText, String confirmText,
                                  OnDialogClickListener listener) {
        showConfirmDialog(context, message, cancelText, confirmText, listener);
    }

    public static void showDialog(Context context, String title, String message, String cancelText,
                                  String confirmText, OnDialogClickListener listener) {
        showConfirmDialog(context, title, message, cancelText, confirmText, listener);
    }

    /**
     * Lists the reasons as check boxes; confirm hands on the checked ones.
     */
    public static void showRejectDialog(Context context, String title, String cancelText, String confirmText,
                                        List<TaskRejectTagListData> tags, final OnRejectListener listener) {
        // The adapter is final because the confirm handler reads the selection from it when
        // tapped, not when the dialog is built.
        final TaskRejectTagAdapter adapter = new TaskRejectTagAdapter(tags);
        // The list is built in code and becomes the dialog's whole content. A linear layout
        // manager stacks the reasons one per row.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(recyclerView)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Unlike showConfirmDialog, the listener is called here without a check,
                        // so it must not be null.
                        listener.onRejectCancelled();
                    }
                })
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The checked tags are read at tap time, so every change made until
                        // confirm counts.
                        listener.onRejectReasonSelected(adapter.joinSelectedTexts());
                    }
                })
                .show();
    }
}
