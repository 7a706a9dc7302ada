/*
 * Hosts both calculator modes on one screen. Only one layout is visible at a time, chosen at start
 * by updateTitle from the saved mode and afterwards by onModeChanged. isScientificMode decides
 * which history panel the history and close buttons drive. The handle*Input methods feed keys to
 * the matching engine, refresh the displays and, after "=", queue a history record for insertion.
 * History loads run through RxJava and report on the main thread to the update*HistoryIcon
 * methods, whose flags decide whether a panel may open. Every subscription joins one
 * CompositeDisposable that initViews creates and onDestroy disposes.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.Glide;
import com.calculator.caculadora.caculator.R;
import com.calculator.caculadora.caculator.ads2.FB;
import com.calculator.caculadora.caculator.databases.CalculatorDatabase;
import com.calculator.caculadora.caculator.databases.CalculatorRepository;
import com.calculator.caculadora.caculator.databases.store.FavoriteStore;
import com.calculator.caculadora.caculator.databases.store.HistoryStore;
import com.calculator.caculadora.caculator.engine.AesDecryptor;
import com.calculator.caculadora.caculator.engine.AnalyticsBundles;
import com.calculator.caculadora.caculator.engine.Calculator;
import com.calculator.caculadora.caculator.engine.CalculatorEngine;
import com.calculator.caculadora.caculator.engine.ModePreferences;
import com.calculator.caculadora.caculator.engine.ToastHelper;
import com.calculator.caculadora.caculator.ads.AdController;
import com.calculator.caculadora.caculator.model.History;
import com.calculator.caculadora.caculator.model.HistoryScientific;
import com.calculator.caculadora.caculator.receivers.ConnectInternetReceiver;
import com.calculator.caculadora.caculator.screens.dialogs.LoadingDialog;
import com.calculator.caculadora.caculator.views.fonts.TextViewRbRegular;
import com.calculator.caculadora.caculator.views.partials.HistoryPartialListener;
import com.calculator.caculadora.caculator.views.partials.HistoryPartials;
import com.calculator.caculadora.caculator.views.partials.HistoryPartialsListener;
import com.calculator.caculadora.caculator.views.partials.HistoryScientificPartials;
import com.calculator.caculadora.caculator.views.partials.MenuPartials;
import com.calculator.caculadora.caculator.views.partials.MenuPartialsListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

/**
 * The overridden onModeChanged, onMenuClosed and delete callbacks come from these interfaces, so
 * the menu and history partials call back into this activity.
 */
public class MainActivity extends AppCompatActivity implements
    View.OnClickListener,
    HistoryPartialListener,
    HistoryPartialsListener,
    MenuPartialsListener {

  /**
   * Log tag that MainAdListener and both history load consumers also write under.
   */
  static final String TAG = MainActivity.class.getCanonicalName();

  /**
   * updateTitle sets it from the saved mode at start, and onModeChanged on each switch. onClick
   * uses it to decide which history panel the history and close buttons act on.
   */
  private boolean isScientificMode;
  /**
   * Set by updateStandardHistoryIcon from the last loaded list; while it is false, onClick refuses
   * to open the standard history panel.
   */
  private boolean hasStandardHistory;
  /**
   * Set by updateScientificHistoryIcon; it gates the scientific panel in the same way.
   */
  private boolean hasScientificHistory;
  /**
   * A single flag for whichever history panel is open. onModeChanged and onBackPressed read it to
   * close that panel, and reloadScientificHistory clears it.
   */
  private boolean isHistoryOpen;

  /**
   * Collects every load and insert subscription so onDestroy can dispose them together; it exists
   * only after initViews has run.
   */
  private CompositeDisposable disposables;

  // UI Components
  private RelativeLayout standardLayout, scientificLayout;
  private LinearLayout bannerContainer;
  /**
   * The current banner. It stays null when there was no network at start; loadBannerAd destroys
   * any earlier one before replacing it, and onDestroy destroys the last.
   */
  private AdView adView;
  private LinearLayout menuPanel;
  private LinearLayout menuContainer;
  private LinearLayout closeHistoryButton;

  // Calculator Engines
  private CalculatorEngine standardCalculator;
  private Calculator scientificCalculator;

  // Data Repositories
  HistoryStore standardHistoryRepository;
  /**
   * Both stores are package-private because HistoryInsertOnSubscribe and
   * ScientificHistoryInsertOnSubscribe call insert on them directly; initViews obtains the two
   * together.
   */
  FavoriteStore scientificHistoryRepository;

  // Partial Views
  LoadingDialog adDialogHelper;
  private HistoryPartials standardHistoryPartials;
  private HistoryScientificPartials scientificHistoryPartials;
  private MenuPartials menuPartials;

  // Standard Calculator Buttons
  private Button[] standardNumberButtons = new Button[11];
  /**
   * Array sizes must match bindStandardButtons: 11 number slots (digits 0 to 9 plus the decimal
   * point), 5 operators including equals, and 8 functions. initListeners sets a listener on every
   * slot, so a slot left unfilled stays null and throws there.
   */
  private Button[] standardOperatorButtons = new Button[5];
  private Button[] standardFunctionButtons = new Button[8];

  // Scientific Calculator Buttons
  private Button[] scientificNumberButtons = new Button[11];
  /**
   * The same rule holds for bindScientificButtons, which fills 11 number, 5 operator and 19
   * function slots.
   */
  private Button[] scientificOperatorButtons = new Button[5];
  private Button[] scientificFunctionButtons = new Button[19];

  // UI Widgets
  private LinearLayout scientificHistoryRoot;
  private LinearLayout standardHistoryRoot;
  private ImageView menuButton;
  private ImageView historyButton;
  private TextViewRbRegular titleText;
  private TextView memoryDisplay;
  private TextView smallDisplay;
  private TextView largeDisplay;

  // Lifecycle Methods

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before initViews, because every findViewById there searches it.
    setContentView(R.layout.activity_main);

    // Initializes the Google Mobile Ads SDK with whatever AesDecryptor.decrypt returns for these
    // two literals.
    MobileAds.initialize(this, AesDecryptor.decrypt(
        "QxSfapZ5ug2X1HnFVTqRGPYvV8h/drCWi6vFS2h1J2Y8SY98R7MeNF65kkOXK0h6",
        "dsgh2d2s2462cg3s"));

    FB.logEvent(this, AnalyticsBundles.createEventBundle(
        "SCREEN_START_APP", "START_APP", "START_APP"), "SCREEN_START_APP");

    // Order matters. initAds creates adDialogHelper, and initViews binds every button and creates
    // the disposables and stores. Only then can initListeners walk the button arrays; run earlier,
    // it would meet null slots.
    initAds();
    initViews();
    initListeners();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The shared AdController state is cleared whenever this screen is destroyed, and its own
    // subscriptions, panels and banner are released.
    AdController.clearState();
    disposables.dispose();
    standardHistoryPartials.dispose();
    scientificHistoryPartials.dispose();
    if (adView != null) {
      adView.destroy();
    }
  }

  // Initialization Methods

  private void initAds() {
    adDialogHelper = new LoadingDialog(this);
    // Registers a fixed device id as a test device with the Facebook ad SDK before ads start.
    AdSettings.addTestDevice("871826be-e004-4e73-88b2-fddaf8e98eef");
    // Starts the shared AdController with this activity, the literal arguments as given, and a
    // dialog listener bound to the activity; onDestroy clears its state again.
    AdController.startAds(this, 112, true, new MainActivityDialogListener(this));
  }

  private void initViews() {
    standardLayout = findViewById(R.id.view_standard_layout);
    scientificLayout = findViewById(R.id.view_scientific_layout);

    // Each mode's buttons are looked up inside that mode's own layout, since the two layouts hold
    // separate button sets.
    bindStandardButtons(standardLayout);
    bindScientificButtons(scientificLayout);

    standardHistoryRoot = standardLayout.findViewById(R.id.lnl_main_activity__history_root);
    scientificHistoryRoot = scientificLayout.findViewById(R.id.lnl_main_activity_scientific_history_root);

    menuPanel = findViewById(R.id.lnl_partial_taskbar__menu_menu);
    menuContainer = findViewById(R.id.lnl_partial_taskbar__menu_root);
    bannerContainer = findViewById(R.id.banner_container_main);
    closeHistoryButton = findViewById(R.id.lnl_main_activity__close_history);

    // The network is checked only once, here. With no connection at start, no banner is created
    // and adView stays null.
    boolean hasInternet = ConnectInternetReceiver.isNetworkConnected(this);
    if (hasInternet) {
      loadBannerAd();
    }

    menuButton = findViewById(R.id.imv_main_activity_menu);
    historyButton = findViewById(R.id.imv_main_activity_history);
    memoryDisplay = findViewById(R.id.memoryDisplay);
    smallDisplay = findViewById(R.id.txv_main_activity_small_display);
    largeDisplay = findViewById(R.id.txv_main_activity_large_display);
    titleText = findViewById(R.id.txv_activity_main_title);

    closeHistoryButton.setOnClickListener(this);
    // updateTitle runs after titleText and both layouts are found, since it writes all three. It
    // also runs before the load branch below, which reads the isScientificMode it sets.
    updateTitle();
    historyButton.setOnClickListener(this);
    menuButton.setOnClickListener(this);
    menuPanel.setOnClickListener(this);

    // Must exist before the load call at the end of this method adds its subscription.
    disposables = new CompositeDisposable();

    // Both stores come from one database instance: HistoryStore wraps a repository over the
    // history DAO, and FavoriteStore wraps one over the scientific DAO.
    CalculatorDatabase database = CalculatorDatabase.getInstance(this);
    CalculatorRepository standardRepo = new CalculatorRepository(database.getHistoryDao());
    CalculatorRepository scientificRepo = new CalculatorRepository(database.getScientificDao());

    standardHistoryRepository = HistoryStore.getInstance(standardRepo);
    scientificHistoryRepository = FavoriteStore.getInstance(scientificRepo);

    // Each history panel is inflated into its mode's history root, with this activity registered
    // as its listener.
    standardHistoryPartials = HistoryPartials.inflate(this, standardHistoryRoot);
    standardHistoryPartials.setHistoryPartialListener(this);

    scientificHistoryPartials = HistoryScientificPartials.inflate(this, scientificHistoryRoot);
    scientificHistoryPartials.setHistoryScientificPartialListener(this);

    menuPartials = MenuPartials.inflate(this, menuContainer);
    menuPartials.setMenuPartialsListener(this);

    // Only the saved mode's history is loaded at start. The other store is first queried when the
    // user switches to its mode.
    if (isScientificMode) {
      loadScientificHistory();
    } else {
      loadStandardHistory();
    }
  }

  /**
   * Fills every slot of the three standard arrays from the given layout. Index order carries no
   * meaning here, because initListeners gives one shared listener to each whole array.
   */
  private void bindStandardButtons(RelativeLayout layout) {
    standardOperatorButtons[0] = layout.findViewById(R.id.btn_main_activity__number_plus);
    standardOperatorButtons[1] = layout.findViewById(R.id.btn_main_activity__number_minus);
    standardOperatorButtons[2] = layout.findViewById(R.id.btn_main_activity__number_multi);
    standardOperatorButtons[3] = layout.findViewById(R.id.btn_main_activity__number_div);
    standardOperatorButtons[4] = layout.findViewById(R.id.btn_main_activity__number_equals);

    standardFunctionButtons[0] = layout.findViewById(R.id.btn_main_activity__number_percent);
    standardFunctionButtons[1] = layout.findViewById(R.id.btn_main_activity__number_ce_current);
    standardFunctionButtons[2] = layout.findViewById(R.id.btn_main_activity__number_sqrt);
    standardFunctionButtons[3] = layout.findViewById(R.id.btn_main_activity__number_clear);
    standardFunctionButtons[4] = layout.findViewById(R.id.btn_main_activity__number_double);
    standardFunctionButtons[5] = layout.findViewById(R.id.btn_main_activity__number_delete);
    standardFunctionButtons[6] = layout.findViewById(R.id.btn_main_activity__one_percent_x);
    standardFunctionButtons[7] = layout.findViewById(R.id.btn_main_activity__number_plus_minus);

    standardNumberButtons[0] = layout.findViewById(R.id.btn_main_activity__number_0);
    standardNumberButtons[1] = layout.findViewById(R.id.btn_main_activity__number_1);
    standardNumberButtons[2] = layout.findViewById(R.id.btn_main_activity__number_2);
    standardNumberButtons[3] = layout.findViewById(R.id.btn_main_activity__number_3);
    standardNumberButtons[4] = layout.findViewById(R.id.btn_main_activity__number_4);
    standardNumberButtons[5] = layout.findViewById(R.id.btn_main_activity__number_5);
    standardNumberButtons[6] = layout.findViewById(R.id.btn_main_activity__number_6);
    standardNumberButtons[7] = layout.findViewById(R.id.btn_main_activity__number_7);
    standardNumberButtons[8] = layout.findViewById(R.id.btn_main_activity__number_8);
    standardNumberButtons[9] = layout.findViewById(R.id.btn_main_activity__number_9);
    standardNumberButtons[10] = layout.findViewById(R.id.btn_main_activity__dots);
  }

  /**
   * Fills all 35 scientific slots the same way, from the scientific layout only.
   */
  private void bindScientificButtons(RelativeLayout layout) {
    scientificOperatorButtons[0] = layout.findViewById(R.id.btn_main_activity_scientific_number_plus);
    scientificOperatorButtons[1] = layout.findViewById(R.id.btn_main_activity_scientific_number_minus);
    scientificOperatorButtons[2] = layout.findViewById(R.id.btn_main_activity_scientific_number_multi);
    scientificOperatorButtons[3] = layout.findViewById(R.id.btn_main_activity_scientific_number_div);
    scientificOperatorButtons[4] = layout.findViewById(R.id.btn_main_activity_scientific_number_equals);

    scientificNumberButtons[0] = layout.findViewById(R.id.btn_main_activity_scientific_number_0);
    scientificNumberButtons[1] = layout.findViewById(R.id.btn_main_activity_scientific_number_1);
    scientificNumberButtons[2] = layout.findViewById(R.id.btn_main_activity_scientific_number_2);
    scientificNumberButtons[3] = layout.findViewById(R.id.btn_main_activity_scientific_number_3);
    scientificNumberButtons[4] = layout.findViewById(R.id.btn_main_activity_scientific_number_4);
    scientificNumberButtons[5] = layout.findViewById(R.id.btn_main_activity_scientific_number_5);
    scientificNumberButtons[6] = layout.findViewById(R.id.btn_main_activity_scientific_number_6);
    scientificNumberButtons[7] = layout.findViewById(R.id.btn_main_activity_scientific_number_7);
    scientificNumberButtons[8] = layout.findViewById(R.id.btn_main_activity_scientific_number_8);
    scientificNumberButtons[9] = layout.findViewById(R.id.btn_main_activity_scientific_number_9);
    scientificNumberButtons[10] = layout.findViewById(R.id.btn_main_activity_scientific_dots);

    scientificFunctionButtons[0] = layout.findViewById(R.id.btn_main_activity_scientific_number_double);
    scientificFunctionButtons[1] = layout.findViewById(R.id.btn_main_activity_scientific_number_sqrt);
    scientificFunctionButtons[2] = layout.findViewById(R.id.btn_main_activity_scientific_switch);
    scientificFunctionButtons[3] = layout.findViewById(R.id.btn_main_activity_scientific_pi);
    scientificFunctionButtons[4] = layout.findViewById(R.id.btn_main_activity_scientific_gt);
    scientificFunctionButtons[5] = layout.findViewById(R.id.btn_main_activity_scientific_number_plus_minus);
    scientificFunctionButtons[6] = layout.findViewById(R.id.btn_main_activity_scientific_number_open_bracket);
    scientificFunctionButtons[7] = layout.findViewById(R.id.btn_main_activity_scientific_x_pow);
    scientificFunctionButtons[8] = layout.findViewById(R.id.btn_main_activity_scientific_ten_pow);
    scientificFunctionButtons[9] = layout.findViewById(R.id.btn_main_activity_scientific_ce);
    scientificFunctionButtons[10] = layout.findViewById(R.id.btn_main_activity_scientific_close_braket);
    scientificFunctionButtons[11] = layout.findViewById(R.id.btn_main_activity_scientific_sin);
    scientificFunctionButtons[12] = layout.findViewById(R.id.btn_main_activity_scientific_log);
    scientificFunctionButtons[13] = layout.findViewById(R.id.btn_main_activity_scientific_clear);
    scientificFunctionButtons[14] = layout.findViewById(R.id.btn_main_activity_scientific_cos);
    scientificFunctionButtons[15] = layout.findViewById(R.id.btn_main_activity_scientific_degree);
    scientificFunctionButtons[16] = layout.findViewById(R.id.btn_main_activity_scientific_delete_back);
    scientificFunctionButtons[17] = layout.findViewById(R.id.btn_main_activity_scientific_tan);
    scientificFunctionButtons[18] = layout.findViewById(R.id.btn_main_activity_scientific_cube_root);
  }

  /**
   * Creates both engines before any click can reach the input handlers. Each button group
   * (numbers, operators, functions) then gets a single listener instance shared across its whole
   * array, in both layouts.
   */
  private void initListeners() {
    standardCalculator = new CalculatorEngine();
    scientificCalculator = new Calculator();

    MainButtonStringListener standardNumListener = new MainButtonStringListener(this);
    MainButtonTextListener standardOpListener = new MainButtonTextListener(this);
    MainButtonLabelListener standardFuncListener = new MainButtonLabelListener(this);

    for (Button btn : standardNumberButtons) {
      btn.setOnClickListener(standardNumListener);
    }
    for (Button btn : standardOperatorButtons) {
      btn.setOnClickListener(standardOpListener);
    }
    for (Button btn : standardFunctionButtons) {
      btn.setOnClickListener(standardFuncListener);
    }

    MainButtonStringDispatchListener sciNumListener = new MainButtonStringDispatchListener(this);
    MainButtonTextDispatchListener sciOpListener = new MainButtonTextDispatchListener(this);
    MainButtonLabelDispatchListener sciFuncListener = new MainButtonLabelDispatchListener(this);

    for (Button btn : scientificNumberButtons) {
      btn.setOnClickListener(sciNumListener);
    }
    for (Button btn : scientificOperatorButtons) {
      btn.setOnClickListener(sciOpListener);
    }
    for (Button btn : scientificFunctionButtons) {
      btn.setOnClickListener(sciFuncListener);
    }
  }

  // Ad Loading Methods

  private void loadBannerAd() {
    // Any earlier banner is destroyed first, so repeated calls keep one live AdView.
    if (adView != null) {
      adView.destroy();
    }

    // The placement id is whatever AesDecryptor.decrypt returns for these two literals.
    String placementId = AesDecryptor.decrypt(
        "/gud6rhNDzsfUZ+inDWtqda5jsazD6SPKWMzW1Hdnts=", "d243d15vsf33f35d");

    adView = new AdView(this, placementId, AdSize.BANNER_HEIGHT_50);
    bannerContainer.addView(adView);
    adView.setAdListener(new MainAdListener(this));

    // An exception thrown by loadAd is printed and not rethrown, so onCreate carries on without a
    // banner. Failures reported later arrive at MainAdListener.onError instead.
    try {
      adView.loadAd();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Input Handling

  @Override
  public void onMenuClosed() {
    // Same steps as a click on the panel itself in onClick: hide, then play the right-to-left
    // slide.
    menuPanel.setVisibility(View.GONE);
    Animation slideAnim = AnimationUtils.loadAnimation(this, R.anim.right_to_left_start);
    menuPanel.startAnimation(slideAnim);
  }

  /**
   * Feeds one key to the standard engine and records a history entry after "=". It then mirrors
   * the engine's display value, expression and memory flag onto the screen. Empty input only shows
   * a toast, but the displays are still refreshed from the unchanged engine.
   */
  public void handleStandardInput(String input) {
    if (!input.equals("") && input.length() > 0) {
      standardCalculator.pressKey(input, this);
    } else {
      ToastHelper.showToast(this, "Empty input!");
    }

    // A history entry is saved only when "=" leaves both the display value and the expression
    // non-empty. For example, if getExpression() returns "", the press is not recorded. The record
    // takes the engine's last expression as its calculator text and the shown value as its result.
    if (input.equals("=")) {
      if (!standardCalculator.getDisplayValue().equals("")
          && !standardCalculator.getExpression().equals("")) {
        History record = new History();
        record.setCalculator(standardCalculator.getLastExpression());
        record.setResult(standardCalculator.getDisplayValue());
        insertStandardHistory(record);
      }
    }

    largeDisplay.setText(standardCalculator.getDisplayValue());
    smallDisplay.setText(standardCalculator.getExpression());
    // The memory marker shows only when getMemoryState() is exactly 1. Any other value, such as 0
    // or 2, hides it with INVISIBLE, which keeps its space in the layout.
    TextView memDisplay = findViewById(R.id.memoryDisplay);
    boolean hasMemory = standardCalculator.getMemoryState() == 1;
    memDisplay.setVisibility(hasMemory ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Same flow as handleStandardInput, but for the scientific engine. "(" and ")" never reach the
   * engine; they only show a toast and are never saved, since only "=" saves.
   */
  void handleScientificInput(String input) {
    if (!input.equals("")) {
      if (input.equals("(") || input.equals(")")) {
        String msg = "Coming soon...";
        ToastHelper.showToast(this, msg);
      } else {
        scientificCalculator.pressKey(input, this);
      }
    } else {
      ToastHelper.showToast(this, "Empty input!");
    }

    if (input.equals("=")) {
      // Saved only when both the display and the expression are non-empty after the key;
      // getLastExpression supplies the calculator text.
      if (!scientificCalculator.getDisplay().equals("")
          && !scientificCalculator.getExpression().equals("")) {
        HistoryScientific record = new HistoryScientific();
        record.setCalculator(scientificCalculator.getLastExpression());
        record.setResult(scientificCalculator.getDisplay());
        insertScientificHistory(record);
      }
    }

    largeDisplay.setText(scientificCalculator.getDisplay());
    smallDisplay.setText(scientificCalculator.getExpression());
    TextView memDisplay = findViewById(R.id.memoryDisplay);
    boolean hasMemory = scientificCalculator.getMemoryState() == 1;
    memDisplay.setVisibility(hasMemory ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Besides the title, this also sets which calculator layout is visible, and isScientificMode,
   * from the saved mode. Any value other than "standard" selects the scientific layout.
   */
  private void updateTitle() {
    // getSelectedMode must not return null, because it is compared with equals. isScientificMode
    // is only set to true here, so starting in standard mode relies on the field's default of
    // false.
    String mode = ModePreferences.getSelectedMode(this);
    if (mode.equals("standard")) {
      standardLayout.setVisibility(View.VISIBLE);
      scientificLayout.setVisibility(View.GONE);
      titleText.setText(getResources().getString(R.string.main_standard));
    } else {
      standardLayout.setVisibility(View.GONE);
      scientificLayout.setVisibility(View.VISIBLE);
      titleText.setText(getResources().getString(R.string.main_scientific));
      isScientificMode = true;
    }
  }

  // Database Operations

  private void loadStandardHistory() {
    // subscribeOn puts the subscription on the io scheduler wherever it sits in the chain.
    // observeOn delivers results on the main thread, so StandardHistoryLoadConsumer can change the
    // history icon. Each call adds another subscription to the composite, and earlier ones stay
    // there until onDestroy.
    Disposable subscription = standardHistoryRepository.getAll2()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            new StandardHistoryLoadConsumer(this),
            new HistoryLoadErrorConsumer(this),
            new HistoryLoadCompleteAction(this)
        );
    disposables.add(subscription);
  }

  /**
   * Reloads through a fresh subscription. Unlike reloadScientificHistory, it neither checks a
   * store for null nor clears isHistoryOpen.
   */
  private void reloadStandardHistory() {
    loadStandardHistory();
  }

  /**
   * Same threading as loadStandardHistory, with list results going to
   * ScientificHistoryLoadConsumer.
   */
  private void loadScientificHistory() {
    Disposable subscription = scientificHistoryRepository.getAll()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            new ScientificHistoryLoadConsumer(this),
            new MainActivityErrorConsumer(this),
            new MainActivityCompleteAction(this)
        );
    disposables.add(subscription);
  }

  private void reloadScientificHistory() {
    // Both stores are created together in initViews()
    if (standardHistoryRepository != null) {
      loadScientificHistory();
      // The flag is cleared only when the load was actually started.
      isHistoryOpen = false;
    }
  }

  /**
   * Builds a stream whose subscribe step writes the record through standardHistoryRepository and
   * then completes. The subscription joins the composite, so onDestroy disposes it. Any exception
   * reaching this try block is printed, so handleStandardInput still goes on to refresh the
   * displays.
   */
  private void insertStandardHistory(History record) {
    try {
      Disposable subscription = Observable.create(new HistoryInsertOnSubscribe(this, record))
          .observeOn(AndroidSchedulers.mainThread())
          .observeOn(Schedulers.io())
          .subscribe(
              new MainActivityObjectConsumer(this),
              new HistoryInsertErrorConsumer(this)
          );
      disposables.add(subscription);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Scientific counterpart of insertStandardHistory: it writes through
   * scientificHistoryRepository, with the same composite and the same exception handling.
   */
  private void insertScientificHistory(HistoryScientific record) {
    try {
      Disposable subscription = Observable.create(new ScientificHistoryInsertOnSubscribe(this, record))
          .observeOn(AndroidSchedulers.mainThread())
          .observeOn(Schedulers.io())
          .subscribe(
              new InsertSuccessConsumer(this),
              new ScientificInsertErrorConsumer(this)
          );
      disposables.add(subscription);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A non-empty list, for example three records, shows the pressed icon and sets
   * hasStandardHistory. Null or an empty list shows the normal icon and clears the flag, after
   * which the history button does nothing in standard mode.
   */
  void updateStandardHistoryIcon(List<History> records) {
    if (records != null && records.size() > 0) {
      Glide.with(this).load(getResources().getDrawable(R.drawable.ic_history_press)).into(historyButton);
      hasStandardHistory = true;
    } else {
      Glide.with(this).load(getResources().getDrawable(R.drawable.ic_history_normal)).into(historyButton);
      hasStandardHistory = false;
    }
  }

  /**
   * Writes the same shared historyButton as the standard twin, so the icon reflects whichever load
   * delivered last, while each mode keeps its own flag.
   */
  void updateScientificHistoryIcon(List<HistoryScientific> records) {
    if (records != null && records.size() > 0) {
      Glide.with(this).load(getResources().getDrawable(R.drawable.ic_history_press)).into(historyButton);
      hasScientificHistory = true;
    } else {
      Glide.with(this).load(getResources().getDrawable(R.drawable.ic_history_normal)).into(historyButton);
      hasScientificHistory = false;
    }
  }

  // Listener Callbacks

  @Override
  public void onModeChanged(boolean isScientific) {
    // Both engines are cleared whichever mode is chosen, so every switch starts from "0" with an
    // empty expression. An open history panel is closed first, as the close button does.
    if (isHistoryOpen) {
      // This close runs before isScientificMode is updated below, so it closes the panel of the
      // mode being left.
      onClick(closeHistoryButton);
    }
    largeDisplay.setText("0");
    smallDisplay.setText("");
    standardCalculator.clearDisplay();
    scientificCalculator.resetInput();

    if (!isScientific) {
      standardLayout.setVisibility(View.VISIBLE);
      scientificLayout.setVisibility(View.GONE);
      titleText.setText(getResources().getString(R.string.main_standard));
      // Switching reloads the new mode's history, so its flag and the shared icon match the layout
      // now shown.
      reloadStandardHistory();
      isScientificMode = false;
    } else {
      standardLayout.setVisibility(View.GONE);
      scientificLayout.setVisibility(View.VISIBLE);
      titleText.setText(getResources().getString(R.string.main_scientific));
      reloadScientificHistory();
      isScientificMode = true;
    }
    // The menu panel is hidden without the slide animation that onMenuClosed plays.
    menuPanel.setVisibility(View.GONE);
  }

  @Override
  public void onHistoryDeleted() {
    // onClick ignores the close button while it is not clickable. Both delete callbacks make it
    // clickable again, which also lets onBackPressed close the panel.
    closeHistoryButton.setClickable(true);
  }

  @Override
  public void onHistoryScientificDeleted() {
    closeHistoryButton.setClickable(true);
  }

  @Override
  public void onBackPressed() {
    if (isHistoryOpen) {
      // Closes the current mode's panel and clears the flag, as the close button does.
      onClick(closeHistoryButton);
    } else {
      // With no panel open, Back falls through to the default handling.
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View view) {
    // Toggles the current mode's panel, but only when that mode's last load found records;
    // otherwise it returns with nothing changed.
    if (view == historyButton) {
      if (!isScientificMode) {
        if (!hasStandardHistory) {
          return;
        }
        if (!isHistoryOpen) {
          isHistoryOpen = true;
          standardHistoryPartials.animateIn();
        } else {
          isHistoryOpen = false;
          standardHistoryPartials.animateOut();
        }
      } else {
        if (!hasScientificHistory) {
          return;
        }
        if (!isHistoryOpen) {
          isHistoryOpen = true;
          scientificHistoryPartials.animateIn();
        } else {
          isHistoryOpen = false;
          scientificHistoryPartials.animateOut();
        }
      }
    } else if (view == menuButton) {
      // Each open shows the panel, slides it in from the left, and calls attachToParent on the
      // menu partials again.
      menuPanel.setVisibility(View.VISIBLE);
      Animation slideAnim = AnimationUtils.loadAnimation(this, R.anim.left_to_right_start);
      menuPanel.startAnimation(slideAnim);
      menuPartials.attachToParent();
    } else if (view == menuPanel) {
      // A click on the panel's own background closes it the same way onMenuClosed does.
      menuPanel.setVisibility(View.GONE);
      Animation slideAnim = AnimationUtils.loadAnimation(this, R.anim.right_to_left_start);
      menuPanel.startAnimation(slideAnim);
    } else if (view == closeHistoryButton) {
      // When the button is not clickable, both isHistoryOpen and the panel are left as they are.
      if (closeHistoryButton.isClickable()) {
        if (!isScientificMode) {
          isHistoryOpen = false;
          standardHistoryPartials.animateOut();
        } else {
          isHistoryOpen = false;
          scientificHistoryPartials.animateOut();
        }
      }
    }
  }
}
