/*
 * Static helpers that fill an image slider from a list of image strings and size a layout to the
 * screen width.
 */
package ch.garmero.stucard.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import ch.garmero.stucard.R;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;

import java.util.List;

public class ViewUtil {

    /**
     * Adds one slide per string, or a single placeholder slide when the list is empty; two or more
     * items cycle every 4000 ms with a bottom-centre indicator, while zero or one item stops
     * cycling and hides the indicator.
     */
    public static void setupSlider(List<String> imageSize, SliderLayout mDemoSlider) {

        if (imageSize.isEmpty()) {
            DefaultSliderView textSliderView = new DefaultSliderView(mDemoSlider.getContext());
            textSliderView
                    .image(R.drawable.placeholder);

            Bundle bundle = new Bundle();

            textSliderView.bundle(bundle).setScaleType(BaseSliderView.ScaleType.Fit);
            mDemoSlider.addSlider(textSliderView);
        } else {
            for (String name : imageSize) {
                DefaultSliderView textSliderView = new DefaultSliderView(mDemoSlider.getContext());
                // An empty entry shows the placeholder; any other string is loaded as an image,
                // with the placeholder shown if loading fails.
                if (name.isEmpty()) {
                    textSliderView
                            .image(R.drawable.placeholder);
                } else {
                    textSliderView
                            .image(name).error(R.drawable.placeholder);
                }


                Bundle bundle = new Bundle();

                textSliderView.bundle(bundle).setScaleType(BaseSliderView.ScaleType.Fit);
                // Each slide's bundle keeps its source string under "extra".
                textSliderView.getBundle()
                        .putString("extra", name);
                mDemoSlider.addSlider(textSliderView);
            }
        }

        if (imageSize.size() > 1) {
            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mDemoSlider.setCustomAnimation(new DescriptionAnimation());
            mDemoSlider.setDuration(4000);
        } else {
            mDemoSlider.stopAutoCycle();
            mDemoSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

            // A single image gets a no-op transformer so it does not animate
            mDemoSlider.setPagerTransformer(false, new BaseTransformer() {
                @Override
                protected void onTransform(android.view.View view, float position) {

                }
            });
        }


    }

    /**
     * Sets the layout to the full screen width and half that as its height, so 1080 px wide gives
     * 1080 by 540; integer division drops an odd remainder, so 1081 also gives a height of 540.
     */
    public static void setDisplayWidth(Activity activity, android.view.View layout) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.widthPixels / 2;

        layout.setLayoutParams(params);
    }
}
