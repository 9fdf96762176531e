/*
 * Builds and commits fragment transactions. start wraps a FragmentManager in a new builder, the
 * chained setters only store settings, and one terminal method acts on them.
 * replaceWithAddToBackStack is the only terminal method that uses clearStack, the slide flags, the
 * shared elements and the enter transition. showDialog and addIfNotAdded use just the fragment,
 * the tag and, for addIfNotAdded, the container. All transition work is skipped below API 21, and
 * ScaleOut is the exit effect chosen by slideToLeftAndScaleOut.
 */
package ru.veltania.mytech.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment navigation: start(...) returns a builder that collects the fragment, its container,
 * transitions and target, and one terminal call commits it.
 */
public class FragmentSwitcherCompat {

    /**
     * Each call returns a fresh builder with every flag false and no fragment set.
     */
    public static FragmentSwitcherBuilder start(FragmentManager fragmentManager) {
        return new FragmentSwitcherBuilder(fragmentManager);
    }

    public static class FragmentSwitcherBuilder {

        /**
         * Adds transitions to the builder and returns it. Applied only on API 21 and above.
         */
        public interface AddTransitionCompatInterface {
            FragmentSwitcherBuilder addTransitions(FragmentSwitcherBuilder builder);
        }

        private final FragmentManager mFragmentManager;
        /**
         * Grows with each addSharedElement call and is never cleared. Every pair is added to the
         * transaction in replaceWithAddToBackStack.
         */
        private final List<Pair<View, String>> mSharedElements = new ArrayList<>();

        private Fragment mFragment;
        /**
         * Set by containerActivity or containerId, whichever is called last. It stays 0 if neither
         * is called.
         */
        private int mContainerId;
        /**
         * Used as the fragment tag, as the back stack entry name, as the dialog tag and as the key
         * in addIfNotAdded. It may be null.
         */
        private String mTag;
        private boolean mClearStack;
        private boolean mSlide;
        private boolean mSlideToLeftAndScaleOut;
        private Transition mSharedElementEnter;

        private FragmentSwitcherBuilder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public FragmentSwitcherBuilder fragment(Fragment fragment) {
            mFragment = fragment;
            return this;
        }

        /**
         * The id is read from the activity once, at the time of this call.
         */
        public FragmentSwitcherBuilder containerActivity(HasFragmentContainer containerActivity) {
            mContainerId = containerActivity.fragmentsContainerId();
            return this;
        }

        public FragmentSwitcherBuilder containerId(@IdRes int containerId) {
            mContainerId = containerId;
            return this;
        }

        public FragmentSwitcherBuilder tag(String tag) {
            mTag = tag;
            return this;
        }

        /**
         * Must follow fragment(...): the target is set on that fragment at once.
         */
        public FragmentSwitcherBuilder setTargetFragment(Fragment target, int requestCode) {
            // If fragment(...) has not been called yet, mFragment is null here and this throws
            // NullPointerException.
            mFragment.setTargetFragment(target, requestCode);
            return this;
        }

        /**
         * Pops the whole back stack before the new fragment is put in.
         */
        public FragmentSwitcherBuilder clearStack() {
            mClearStack = true;
            return this;
        }

        /**
         * The new fragment slides in from the right and the current one slides out to the left.
         */
        public FragmentSwitcherBuilder slideAnimation() {
            mSlide = true;
            return this;
        }

        /**
         * The new fragment slides in from the right and the current one shrinks and fades out.
         */
        public FragmentSwitcherBuilder slideToLeftAndScaleOut() {
            mSlideToLeftAndScaleOut = true;
            return this;
        }

        public FragmentSwitcherBuilder sharedElementEnter(Transition transition) {
            mSharedElementEnter = transition;
            return this;
        }

        public FragmentSwitcherBuilder addSharedElement(View view, String transitionName) {
            mSharedElements.add(new Pair<>(view, transitionName));
            return this;
        }

        public FragmentSwitcherBuilder addTransitionsCompat(AddTransitionCompatInterface transitions) {
            // Below API 21 the callback is never called, so whatever it would set on the builder
            // stays unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                transitions.addTransitions(this);
            }
            return this;
        }

        public void replaceWithAddToBackStack() {
            // The pop runs at once and removes every back stack entry before the new transaction
            // begins, so the new replace ends up as the only entry.
            if (mClearStack) {
                mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // Transitions are set before the replace, so findFragmentById in applyTransitions
            // still finds the fragment that is being replaced.
            applyTransitions(transaction);
            transaction.replace(mContainerId, mFragment, mTag)
                    .addToBackStack(mTag)
                    .commit();
        }

        /**
         * Throws ClassCastException if the fragment is not a DialogFragment. The container, the
         * flags and the transitions are ignored.
         */
        public void showDialog() {
            ((DialogFragment) mFragment).show(mFragmentManager, mTag);
        }

        /**
         * Adds the fragment into the container unless a fragment with the same tag is already there,
         * as after a restore.
         */
        public void addIfNotAdded() {
            // The check is by tag only. The add is not put on the back stack, so the back button
            // does not remove it.
            if (mFragmentManager.findFragmentByTag(mTag) != null) {
                return;
            }
            mFragmentManager.beginTransaction()
                    .add(mContainerId, mFragment, mTag)
                    .commit();
        }

        private void applyTransitions(FragmentTransaction transaction) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            // The fragment in the container right now, which the coming replace will remove. It is
            // null when the container is empty.
            Fragment current = mFragmentManager.findFragmentById(mContainerId);
            if (mSlide || mSlideToLeftAndScaleOut) {
                mFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                if (current != null) {
                    // If both flags are set, mSlide wins: the old fragment slides out to the left
                    // and ScaleOut is not used.
                    current.setExitTransition(mSlide ? new Slide(Gravity.LEFT) : new ScaleOut());
                }
            }
            if (mSharedElementEnter != null) {
                mFragment.setSharedElementEnterTransition(mSharedElementEnter);
            }
            // The transaction pairs each view with its transition name in the new fragment.
            for (Pair<View, String> sharedElement : mSharedElements) {
                transaction.addSharedElement(sharedElement.first, sharedElement.second);
            }
        }
    }

    /**
     * Shrinks and fades views out when they disappear, and back in when they reappear.
     */
    private static class ScaleOut extends Visibility {
        /**
         * The view ends its exit at 80 percent of its size.
         */
        private static final float SCALE = 0.8f;

        @Override
        public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
            // Appearing runs scale 0.8 to 1 and alpha 0 to 1, the exact reverse of onDisappear.
            return scale(view, SCALE, 1f, 0f, 1f);
        }

        @Override
        public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
            return scale(view, 1f, SCALE, 1f, 0f);
        }

        private static Animator scale(View view, float fromScale, float toScale, float fromAlpha, float toAlpha) {
            AnimatorSet set = new AnimatorSet();
            // X and Y scale together keep the view's proportions while it fades.
            set.playTogether(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, toScale),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, toScale),
                    ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha));
            return set;
        }
    }
}
