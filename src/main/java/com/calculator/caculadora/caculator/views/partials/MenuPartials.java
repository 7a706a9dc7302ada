/*
 * Menu panel that switches the calculator between standard and scientific modes, shows an about
 * section with a feedback button, and hosts a banner ad. inflate stores the host container through
 * setTag; attachToParent adds the panel and takes focus, and detachFromParent removes it.
 * onFinishInflate finds the child views, loads the banner, registers this view as click listener
 * for five views and highlights the saved mode. A tap on a mode row saves the choice, logs an
 * analytics event and tells MenuPartialsListener, after which the menu detaches itself.
 */
package com.calculator.caculadora.caculator.views.partials;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calculator.caculadora.caculator.R;
import com.calculator.caculadora.caculator.ads2.FB;
import com.calculator.caculadora.caculator.engine.AesDecryptor;
import com.calculator.caculadora.caculator.engine.AnalyticsBundles;
import com.calculator.caculadora.caculator.engine.ModePreferences;
import com.calculator.caculadora.caculator.screens.dialogs.RateFeedbackDialog;
import com.calculator.caculadora.caculator.views.fonts.TextViewRbLight;
import com.calculator.caculadora.caculator.views.fonts.TextViewRbRegular;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MenuPartials extends RelativeLayout implements View.OnClickListener {

    static final String TAG = MenuPartials.class.getName();
    private LinearLayout toolbar;
    private TextViewRbRegular menuNameText;
    private TextViewRbLight versionText;
    private LinearLayout standardLayout;
    private LinearLayout scientificLayout;
    private RelativeLayout inforLayout;
    private Button feedbackButton;
    ImageView menuButton;

    private Context context;
    private AdRequest adRequest;
    private AdView adView;

    private LinearLayout adContainer;

    /**
     * Host container taken from setTag; attachToParent needs it set, and detachFromParent removes
     * the panel only from this container.
     */
    private ViewGroup parentContainer;
    private MenuPartialsListener listener;

    /**
     * True while the about section is shown in place of the mode rows; the info row toggles it and
     * the menu button resets it.
     */
    private boolean expanded;

    public MenuPartials(Context context) {
        super(context);
        this.context = context;
        setupKeyListener();
    }

    public MenuPartials(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupKeyListener();
    }

    public MenuPartials(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setupKeyListener();
    }

    public static MenuPartials inflate(Context context, ViewGroup parentContainer) {
        // Inflates with no root, so the menu starts unattached. The cast requires the layout's
        // root element to be a MenuPartials, and setTag records the container.
        MenuPartials menuPartials = (MenuPartials) LayoutInflater.from(context).inflate(R.layout.partial_menu_layout, null);
        menuPartials.setTag(parentContainer);
        return menuPartials;
    }

    /**
     * Creates a banner AdView in code, loads it and places it in the ad container from the layout.
     * The unit id comes from AesDecryptor.decrypt applied to the two string arguments. It runs
     * from onFinishInflate, once the container exists in the hierarchy.
     */
    private void setupAds () {
        adContainer = (LinearLayout) findViewById (R.id.adView_menu_layout_partial);
        String unitId = AesDecryptor.decrypt("z1BSCwpN45AxjhzvpnygXVRgngvL9W10Y9F1CJAzmiV6rTp6uXO/NGCsmf+XJZJV", "REPLACE_WITH_KEY");
        adRequest = new AdRequest.Builder().build();
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId);

        adView.loadAd(adRequest);

        adContainer.addView(adView);

        adView.setAdListener(new MenuAdListener(this));
    }

    /**
     * The value "standard" highlights the standard row, and any other value highlights the
     * scientific row; the row that is not chosen becomes transparent.
     */
    private void updateModeBackground() {
        String mode = ModePreferences.getSelectedMode(getContext());

        if (mode.equals("standard")) {
            scientificLayout.setBackgroundColor(Color.TRANSPARENT);
            standardLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            scientificLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            standardLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setupKeyListener() {
        setOnKeyListener(new MenuKeyListener(this));
    }

    /**
     * Adds the panel only when the container is empty, so repeated calls never add it twice, and
     * nothing is added while any other child is present.
     */
    public void attachToParent() {
        if (parentContainer.getChildCount() == 0) {
            parentContainer.addView(this);
        }
        // Focus lets MenuKeyListener hear Back while the menu is open.
        requestFocus();
    }

    /**
     * Removes the panel only while it is a child of parentContainer, so a call made while detached
     * does nothing.
     */
    public void detachFromParent() {
        if (getParent() != null && parentContainer != null && getParent().equals(parentContainer)) {
            parentContainer.removeView(this);
        }
    }

    /**
     * Taps on the menu button and on the mode rows fall through to detachFromParent. Taps on
     * feedback and info return early, so the menu stays open, and any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == menuButton) {
            // Resets the about state so that the next opening shows the mode rows again.
            expanded = false;
            standardLayout.setVisibility(VISIBLE);
            scientificLayout.setVisibility(VISIBLE);
            feedbackButton.setVisibility(GONE);
            menuNameText.setText(R.string.menu_calculator);
            listener.onMenuClosed();
        } else if (v == scientificLayout) {
            // Example: a tap on the scientific row logs SCREEN_SCIENTIFIC, calls
            // onModeChanged(true), highlights that row and saves "scientific", and then the menu
            // detaches.
            if (context != null ) {
                FB.logEvent(context, AnalyticsBundles.createEventBundle("SCREEN_SCIENTIFIC", "MENU", "MENU"), "SCREEN_SCIENTIFIC");
            }
            listener.onModeChanged(true);
            scientificLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            standardLayout.setBackgroundColor(Color.TRANSPARENT);
            ModePreferences.saveSelectedMode(getContext(), "scientific");
        } else if (v == standardLayout) {
            if (context != null ) {
                FB.logEvent(context, AnalyticsBundles.createEventBundle("SCREEN_STANDARD", "MENU", "MENU"), "SCREEN_STANDARD");
            }
            standardLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            scientificLayout.setBackgroundColor(Color.TRANSPARENT);
            listener.onModeChanged(false);
            ModePreferences.saveSelectedMode(getContext(), "standard");
        } else if (v == feedbackButton) {
            new RateFeedbackDialog(getContext()).show();
            return;
        } else if (v == inforLayout) {
            // Toggle: from the mode list, a tap hides both mode rows and shows the feedback button
            // under the about title; a second tap restores the list.
            if (expanded) {
                expanded = false;
                standardLayout.setVisibility(VISIBLE);
                scientificLayout.setVisibility(VISIBLE);
                feedbackButton.setVisibility(GONE);
                menuNameText.setText(R.string.menu_calculator);
            } else {
                expanded = true;
                standardLayout.setVisibility(GONE);
                scientificLayout.setVisibility(GONE);
                feedbackButton.setVisibility(VISIBLE);
                menuNameText.setText(R.string.menu_about);
            }

            return;
        } else {
            return;
        }

        detachFromParent();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolbar = (LinearLayout) findViewById(R.id.lnl_main_menu__toolbar);
        inforLayout = (RelativeLayout) findViewById(R.id.rll_menu_layout__infor);
        menuButton = (ImageView) findViewById(R.id.imv_main_menu_menu);
        feedbackButton = (Button) findViewById(R.id.btn_about_send_feed_back);
        menuNameText = (TextViewRbRegular) findViewById(R.id.txv_main_menu_menu_name);
        versionText = (TextViewRbLight) findViewById(R.id.txv_main_menu_version);
        standardLayout = (LinearLayout) findViewById(R.id.lnl_main_menu__standard);
        scientificLayout = (LinearLayout) findViewById(R.id.lnl_main_menu__scientific);

        // The ad is set up before the click listeners, and updateModeBackground runs last because
        // it needs both mode rows to have been found.
        setupAds();

        feedbackButton.setOnClickListener(this);
        inforLayout.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        standardLayout.setOnClickListener(this);
        scientificLayout.setOnClickListener(this);

        updateModeBackground();
    }

    /**
     * Receiver of onMenuClosed and onModeChanged; it must be set before the menu button or a mode
     * row is tapped, because those clicks call it directly.
     */
    public void setMenuPartialsListener(MenuPartialsListener listener) {
        this.listener = listener;
    }

    // The tag carries the container this view is shown in.
    @Override
    public void setTag(Object tag) {
        // Tags that are not a ViewGroup still reach the superclass but leave parentContainer
        // unchanged.
        super.setTag(tag);
        if (tag instanceof ViewGroup) {
            this.parentContainer = (ViewGroup) tag;
        }
    }
}
