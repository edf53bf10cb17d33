/*
 * Lists the two storage permissions the app explains to the user, read first and then write. Each
 * row shows a title and an explanation. The strings are resolved once, in the constructor, through
 * AppContextHolder, which App.onCreate initializes, so the adapter has to be built after that.
 * Rows are inflated from item_show_persmission and filled by looking up their text views on each
 * bind, so the holder keeps no view fields.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.ui.ui.home.model.Permission;

import app.media.base.AppContextHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionHolder> {
    public final List<Permission> permissions;

    public PermissionAdapter() {
        Permission[] permissionArray = new Permission[2];
        String readTitle = AppContextHolder.getString(R.string.permission_storage_read);
        Intrinsics.checkNotNullExpressionValue(readTitle, "AppStatus.getString(R.st….permission_storage_read)");
        String readExplain = AppContextHolder.getString(R.string.permission_storage_read_explain);
        Intrinsics.checkNotNullExpressionValue(readExplain, "AppStatus.getString(R.st…ion_storage_read_explain)");
        // Index 0 is the read permission and index 1 the write permission, which sets the row
        // order on screen.
        permissionArray[0] = new Permission(readTitle, readExplain);
        String writeTitle = AppContextHolder.getString(R.string.permission_storage_write);
        Intrinsics.checkNotNullExpressionValue(writeTitle, "AppStatus.getString(R.st…permission_storage_write)");
        String writeExplain = AppContextHolder.getString(R.string.permission_storage_write_explain);
        Intrinsics.checkNotNullExpressionValue(writeExplain, "AppStatus.getString(R.st…on_storage_write_explain)");
        permissionArray[1] = new Permission(writeTitle, writeExplain);
        // The list is built from a two-element array and the field is final, so getItemCount
        // always returns 2.
        this.permissions = CollectionsKt.listOf(permissionArray);
    }

    /**
     * No cached views: onBindViewHolder finds tv_name and tv_des with findViewById on every bind.
     */
    public static final class PermissionHolder extends RecyclerView.ViewHolder {
        public PermissionHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public void onBindViewHolder(PermissionHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The title fills tv_name and the explanation text (getContent) fills tv_des.
        Permission permission = permissions.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(permission.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_des)).setText(permission.getContent());
    }

    @Override
    public PermissionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so RecyclerView can attach the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_persmission,
                parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new PermissionHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }
}
