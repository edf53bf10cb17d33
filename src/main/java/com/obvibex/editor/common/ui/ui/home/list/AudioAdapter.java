/*
 * Shows saved audio records as rows with name, creation time and format, and changes the colors
 * and play/stop icon depending on whether the item is recording. Each bind attaches two click
 * handlers: one on the whole row and one on the "more" image. Both forward the item and the
 * position captured at bind time to an optional ItemActionListener. The list is held by reference
 * and read on every bind and count.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.extract.audio.extractor.mp3.R;

import app.media.util.VideoThumbHelper;
import app.media.util.ViewClickUtils;
import app.audio.state.AudioRecordState;
import app.ui.adapter.ItemActionListener;

import com.blankj.utilcode.util.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter<AudioViewHolder> {
    public final List<AudioRecordState> audios;
    public final ItemActionListener<AudioRecordState> listener;

    public AudioAdapter(List<AudioRecordState> audioModels,
                        ItemActionListener<AudioRecordState> listener) {
        // The list must not be null, but the listener may be; the click handlers check it on each
        // tap.
        Intrinsics.checkNotNullParameter(audioModels, "audioModels");
        this.audios = audioModels;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AudioViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AudioRecordState audio = audios.get(position);
        TextView nameView =
                holder.getBinding().tvAudioName;
        Intrinsics.checkNotNullExpressionValue(nameView, "holder.viewBinding.tvAudioName");
        nameView.setText(audio.getAudioRecord().name);
        TextView timeView = holder.getBinding().tvTime;
        Intrinsics.checkNotNullExpressionValue(timeView, "holder.viewBinding.tvTime");
        // The record's createTime is formatted by VideoThumbHelper before display.
        timeView.setText(VideoThumbHelper.INSTANCE.formatDateTime(audio.getAudioRecord().createTime));

        TextView formatView = holder.getBinding().format;
        Intrinsics.checkNotNullExpressionValue(formatView, "holder.viewBinding.format");
        // The stored format gets a leading dot, so "mp3" shows as ".mp3".
        formatView.setText("." + audio.getAudioRecord().audioFormat);

        // Both branches set all three text colors and the icon, so a recycled row never keeps the
        // look of the item it showed before.
        if(audio.isRecording()){
            holder.getBinding().tvAudioName.setTextColor(ColorUtils.getColor(R.color.colorAccent));
            holder.getBinding().tvTime.setTextColor(ColorUtils.getColor(R.color.colorAccent));
            holder.getBinding().format.setTextColor(ColorUtils.getColor(R.color.colorAccent));
            holder.getBinding().imgPlayAudio.setImageResource(R.drawable.stop_audio);
        }else {
            holder.getBinding().tvAudioName.setTextColor(ColorUtils.getColor(R.color.white));
            holder.getBinding().tvTime.setTextColor(ColorUtils.getColor(R.color.white));
            holder.getBinding().format.setTextColor(ColorUtils.getColor(R.color.white));
            holder.getBinding().imgPlayAudio.setImageResource(R.drawable.play_audio);
        }

        // 设置音频item点击事件
        ViewClickUtils.bindClick(new ViewClickUtils.ClickAction<View>() {
            // A tap anywhere on the row calls the listener's onItemLongClick with the item and the
            // position from this bind; that position goes stale if the list changes without a
            // rebind.
            @Override
            public final void onClick(View view) {
                if (null != listener) {
                    listener.onItemLongClick(audio,position);
                }
            }
        },holder.itemView);

        //设置更多item点击事件
        ViewClickUtils.bindClick(new ViewClickUtils.ClickAction<View>() {
            // A tap on the more image calls onItemClick and also passes that image view.
            @Override
            public final void onClick(View view) {
                if (null != listener) {
                    ImageView imageView = holder.getBinding().imgMore;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.viewBinding.imgMore");
                    listener.onItemClick(audio,position,imageView);
                }
            }
        },holder.getBinding().imgMore);
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Rows come from AudioViewHolder's shared factory.
        return AudioViewHolder.factory.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }
}
