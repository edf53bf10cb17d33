/*
 * Plays one Video in a VideoView with a play icon over it. Factory.newInstance stores the Video in
 * the arguments under key V, and lazyVideo reads it back on first use. onCreateView inflates and
 * keeps the binding; onActivityCreated then runs setUpVideoPlayer. That method registers error,
 * prepared and completion listeners, sets the video URI and makes taps on the video or the icon
 * toggle playback. playVideo and pauseVideo keep the icon hidden while playing and shown while
 * paused, and onPause, completion and loss of visibility all pause. Every method that touches the
 * binding needs onCreateView to have run first.
 */
package com.obvibex.editor.common.ui.ui.preview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import app.media.util.ViewClickUtils;

import com.obvibex.editor.common.arch.BaseFragment;
import com.obvibex.editor.common.baseutils.utils.Video;
import com.obvibex.editor.common.ui.databinding.FragmentPreviewVideoBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoPreviewFragment extends BaseFragment {
    /**
     * Shared factory instance; the constructor taking a DefaultConstructorMarker just calls the
     * no-argument one, so null is accepted there.
     */
    public static final VideoPreviewFragment.Factory factory = new VideoPreviewFragment.Factory(null);
    /**
     * Null until onCreateView assigns it; the methods below throw
     * UninitializedPropertyAccessException when they find it null.
     */
    public FragmentPreviewVideoBinding viewBinding;
    /**
     * Computes the Video once on first getValue and returns the cached result afterwards, so
     * arguments changed later are not seen.
     */
    public final Lazy lazyVideo;

    public VideoPreviewFragment() {
        super();
        // Lazily reads the video passed in the fragment arguments
        final class VideoFromArguments extends Lambda<Video> implements Function0<Video> {
            public VideoFromArguments() {
                super(0);
            }

            @Override
            public final Video invoke() {
                Bundle arguments = VideoPreviewFragment.this.getArguments();
                // Null when there are no arguments or no entry under V; the key must match the one
                // Factory.newInstance writes.
                return arguments != null ? (Video) arguments.getParcelable("V") : null;
            }
        }
        lazyVideo = LazyKt.lazy(new VideoFromArguments());
    }

    /**
     * Static accessor used by the click action, which reads the binding at tap time instead of
     * capturing it.
     */
    public static final FragmentPreviewVideoBinding getViewBinding(VideoPreviewFragment vpf) {
        FragmentPreviewVideoBinding binding = vpf.viewBinding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    public final Video getVideo() {
        return (Video) lazyVideo.getValue();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // checkNotNullExpressionValue throws a NullPointerException if getFragmentViewModel
        // returns null, before any player setup happens.
        VideoPreviewModel viewModel = this.getFragmentViewModel(VideoPreviewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(VideoPreviewModel::class.java)");
        // Runs here because onCreateView has already stored the binding that setUpVideoPlayer
        // reads.
        this.setUpVideoPlayer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false; the fragment manager adds the returned root to the container
        // instead.
        FragmentPreviewVideoBinding inflate = FragmentPreviewVideoBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentPreviewVideoBind\u2026flater, container, false)");
        viewBinding = inflate;
        if (inflate != null) {
            RelativeLayout rel = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(rel, "viewBinding.root");
            return rel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also shows the play icon, so after resuming nothing plays until the user taps.
        pauseVideo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; with no binding yet it is ignored and is not
        // replayed later. On hiding, pause runs only if the VideoView reports canPause; on
        // showing, playback starts.
        FragmentPreviewVideoBinding vb = this.viewBinding;
        if (vb != null) {
            if (!isVisibleToUser) {
                if (vb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                } else if (vb.vvPreviewVideo.canPause()) {
                    pauseVideo();
                }
            } else {
                playVideo();
            }
        }

    }

    public final void setUpVideoPlayer() {
        FragmentPreviewVideoBinding vb = this.viewBinding;
        // Listeners are registered before setVideoURI so they are in place when the player it
        // opens reports errors or readiness.
        if (vb != null) {
            //ERROR
            vb.vvPreviewVideo.setOnErrorListener(new ErrorListener());

            vb = this.viewBinding;
            if (vb != null) {
                //PREPARED
                vb.vvPreviewVideo.setOnPreparedListener(new PreparedListener());

                vb = this.viewBinding;
                if (vb != null) {
                    //COMPLETE
                    vb.vvPreviewVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public final void onCompletion(MediaPlayer mp) {
                            // End of playback pauses and shows the play icon again, ready for
                            // another tap.
                            VideoPreviewFragment.onVideoCompleted(VideoPreviewFragment.this);
                        }
                    });

                    //SET DATA
                    vb = this.viewBinding;
                    if (vb != null) {
                        VideoView videoView = vb.vvPreviewVideo;
                        Video video = this.getVideo();
                        String uri = null;
                        if (video != null) {
                            uri = video.getUri();
                        }
                        // Uri.parse throws a NullPointerException for null, so a fragment with no
                        // Video fails here.
                        videoView.setVideoURI(Uri.parse(uri));

                        //SET LISTENER
                        ViewClickUtils.ClickAction<View> clickAction = new ViewClickUtils.ClickAction<View>() {
                            @Override
                            public final void onClick(View v) {
                                VideoView previewVideo = getViewBinding(VideoPreviewFragment.this).vvPreviewVideo;
                                Intrinsics.checkNotNullExpressionValue(previewVideo, "it");
                                if (previewVideo.isPlaying()) {
                                    onVideoCompleted(VideoPreviewFragment.this);
                                } else {
                                    onVideoStarted(VideoPreviewFragment.this);
                                }
                            }
                        };
                        // Both the video surface and the play icon receive the same action, so a
                        // tap on either toggles playback.
                        View[] viewArray = new View[2];
                        vb = this.viewBinding;
                        if (vb != null) {
                            viewArray[0] = vb.vvPreviewVideo;
                            vb = this.viewBinding;
                            if (vb != null) {
                                viewArray[1] = vb.imgPlayVideo;
                                ViewClickUtils.bindClick(clickAction, viewArray);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    public static final void onVideoStarted(VideoPreviewFragment vpf) {
        vpf.playVideo();
    }

    /**
     * Only pauses, so the click action also uses it as its pause path, not just the completion
     * listener.
     */
    public static final void onVideoCompleted(VideoPreviewFragment vpf) {
        vpf.pauseVideo();
    }

    /**
     * Hides the icon, gives the VideoView focus, then starts it; if a binding read finds null,
     * control falls through to the throw below.
     */
    public final void playVideo() {
        ImageView imgPlay = null;
        FragmentPreviewVideoBinding binding = this.viewBinding;
        if (binding != null) {
            imgPlay = binding.imgPlayVideo;
            Intrinsics.checkNotNullExpressionValue(imgPlay, "viewBinding.imgPlayVideo");
            imgPlay.setVisibility(View.GONE);

            binding = this.viewBinding;
            if (binding != null) {
                binding.vvPreviewVideo.requestFocus();

                binding = this.viewBinding;
                if (binding != null) {
                    binding.vvPreviewVideo.start();
                    return;
                }
            }
        }

        // Reached only when a binding read found null; this call throws, so the method never
        // returns normally from here.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
    }

    /**
     * Pauses first and then shows the icon, the reverse of playVideo's order.
     */
    public final void pauseVideo() {
        FragmentPreviewVideoBinding binding = this.viewBinding;
        if (binding != null) {
            binding.vvPreviewVideo.pause();

            binding = this.viewBinding;
            if (binding != null) {
                ImageView imageView = binding.imgPlayVideo;
                Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imgPlayVideo");
                imageView.setVisibility(View.VISIBLE);
                return;
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
    }

    public static final class Factory {
        public Factory() {

        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }


        /**
         * Throws a NullPointerException for a null video; the Video goes into a fresh Bundle under
         * V, the key VideoFromArguments reads.
         */
        public final BaseFragment newInstance(Video video) {
            Intrinsics.checkNotNullParameter(video, "video");
            VideoPreviewFragment fragment = new VideoPreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("V", video);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
