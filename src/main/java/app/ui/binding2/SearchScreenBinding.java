/*
 * Abstract base for the search screen binding. It keeps the views a subclass passes in and
 * declares setters for the query, a message resource, a hint and a SearchState. The alias methods
 * forward to those abstract setters, so either name reaches the same subclass code. Unlike the
 * other bindings here, this class maps no views and holds no dirty flags itself.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import binding.BindingRef;
import app.bible.SearchState;

public abstract class SearchScreenBinding extends BindingRef {
   public final ImageView backButton;
   public final ConstraintLayout root;
   public final ImageView clearButton;
   public final TextView title;
   public final EditText searchInput;
   public final ImageView searchIcon;
   public final EpoxyRecyclerView resultList;
   public final EpoxyRecyclerView recentList;
   public final LottieAnimationView loadingAnimation;
   public String query;
   public int messageRes;
   public String hint;
   public SearchState viewModel;
   /** The loading animation, under the name the state collector (app.ui.SearchStateCoroutine) reads. */
   public final LottieAnimationView animation;

   /**
    * The views arrive already resolved from the subclass. The root View goes to the superclass,
    * while the rootLayout parameter is stored in the field named root.
    */
   public SearchScreenBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ConstraintLayout rootLayout, ImageView clearButton, TextView title, EditText searchInput, ImageView searchIcon, EpoxyRecyclerView resultList, EpoxyRecyclerView recentList, LottieAnimationView loadingAnimation) {
      super(0, root, bindingComponent);
      this.backButton = backButton;
      this.root = rootLayout;
      this.clearButton = clearButton;
      this.title = title;
      this.searchInput = searchInput;
      this.searchIcon = searchIcon;
      this.resultList = resultList;
      this.recentList = recentList;
      this.loadingAnimation = loadingAnimation;
      this.animation = loadingAnimation;
   }

   public abstract void setQuery(String query);

   public abstract void setMessageRes(int messageRes);

   public abstract void setHint(String hint);

   public abstract void setViewModel(SearchState viewModel);

   /** The screen's state ([setViewModel]), as the state collector sets it. */
   public final void setState(SearchState state) {
      setViewModel(state);
   }

   /** The number in the title ([setMessageRes]): how many verses the query shows. */
   public final void setResultCount(int count) {
      setMessageRes(count);
   }
}
