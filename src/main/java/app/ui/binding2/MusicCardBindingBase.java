package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import iv.dradatia.model.MusicContentStyle;

import playback.PlaybackState;

/**
 * Holds the views of the music card; subclasses supply the setters that mark each variable dirty.
 */
public abstract class MusicCardBindingBase extends BindingRef {
    public final View leftCard;
    public final View rightCard;
    public final TextView titleView;
    public final LottieAnimationView leftAnimation;
    public final LottieAnimationView centerAnimation;
    public final LottieAnimationView rightAnimation;
    public final TextView subtitleView;
    public final ViewPager2 pager;
    public MusicContentStyle mMusicStyle;
    public PlaybackState mPlayerState;
    public float mFontSize;
    public View mCardView;

    /** The pager of the music styles, as the music player screen names it ({@link #pager}). */
    public final ViewPager2 viewPager;
    /** The buttons under the card, as the music player screen names them. */
    public final LottieAnimationView prevButton;
    public final LottieAnimationView playButton;
    public final LottieAnimationView nextButton;
    /**
     * The play button's animation, as the player-state step (MusicPlayerStateUpdate) names it: the
     * button the screen gives the play toggle (MusicClickListener mode 0, {@link #playButton}).
     */
    public final LottieAnimationView musicPlay;
    /** The player's state as the card last showed it (MusicPlayerStateUpdate sets it; the play toggle reads it). */
    public PlaybackState playerState;
    /** The play card the user holds to fill the progress; set by the layout's binding. */
    public View progressView;

    /**
     * The base constructor passes a local field count of zero, so no observable fields are tracked
     * at this level.
     */
    public MusicCardBindingBase(DataBindingComponent bindingComponent, View root, View leftCard, View rightCard, TextView titleView, LottieAnimationView leftAnimation, LottieAnimationView centerAnimation, LottieAnimationView rightAnimation, TextView subtitleView, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.titleView = titleView;
        this.leftAnimation = leftAnimation;
        this.centerAnimation = centerAnimation;
        this.rightAnimation = rightAnimation;
        this.subtitleView = subtitleView;
        this.pager = pager;
        this.viewPager = pager;
        this.prevButton = rightAnimation;
        this.playButton = leftAnimation;
        this.nextButton = centerAnimation;
        this.musicPlay = leftAnimation;
    }

    public abstract void setMusicStyle(MusicContentStyle musicStyle);

    public abstract void setFontSize(float fontSize);

    public abstract void setCardView(View cardView);
}
