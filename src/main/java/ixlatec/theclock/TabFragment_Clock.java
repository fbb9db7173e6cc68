/*
 * Shows the clock tab: a large local time with a seconds TextClock, today's date laid out per
 * device language, and a draggable list of extra time zones built from Global.TimeZoneCount and
 * Global.TimeZoneIndex. onCreateView inflates the layout, ties the list to an ItemTouchHelper,
 * registers a receiver for the adapter's move and delete broadcasts, and sets margins from
 * purchase flags, orientation, screen size and SDK level. onResume rebuilds the adapter and writes
 * the hours and minutes. A minute-tick receiver registered there and removed in onPause keeps the
 * list and the main clock current. Global flags are read again on every resume and tick, so
 * changes made elsewhere appear on the next one.
 */
package ixlatec.theclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ixlatec.theclock.helper.OnStartDragListener;
import ixlatec.theclock.helper.SimpleItemTouchHelperCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class TabFragment_Clock extends Fragment implements OnStartDragListener {

    // Implement DragItem
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Replaced on every onResume, and both receivers read this field, so they always act on the
     * adapter that recyclerView currently shows.
     */
    private ClockRVAdapter adapter;
    public RecyclerView recyclerView;
    public JSONArray jsonArray;
    private Context context;
    /**
     * Holds the AM/PM marker; onResume makes it visible only in portrait with the 12-hour setting.
     */
    private TextView tvMainAMPM;
    /**
     * Hours and minutes; its text is written by onResume and timeTickReceiver, never by
     * onCreateView.
     */
    private TextView mainClock;

    private ConstraintLayout tabClockBackLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tab_clock, container, false);

        recyclerView = view.findViewById(R.id.RecyclerClockList);
        // The fragment passes itself as the drag listener, so list items can start a drag through
        // onStartDrag.
        adapter = new ClockRVAdapter(getActivity(), getData(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);

        tabClockBackLayout = view.findViewById(R.id.tabClockBackLayout);

        tvMainAMPM = view.findViewById(R.id.tvMainAMPM);

        // Implement SimpleItemTouchHelper
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        // The touch callback is bound to this adapter instance.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        // Register for rv item reorder and delete broadcasts
        IntentFilter filter = new IntentFilter("ClockRV_Broadcast");
        // Registered on the application context and not exported, so only broadcasts sent from
        // within the app with the action ClockRV_Broadcast reach mHandleMessageReceiver;
        // onDestroyView unregisters it through the same context.
        getActivity().getApplicationContext().registerReceiver(mHandleMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // With any of the three purchase flags the bottom margin is a flat 20 dp, with no nav-bar
        // or dock allowance; portrait still keeps a 164 dp top gap for the header.
        if(Global.isAppPro || Global.isAppGold || Global.isAppSilver){

            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                int headerHeight = 164;
                setMargins(recyclerView, 0, dp2px(headerHeight), 0, dp2px(20));
            }else {
                setMargins(recyclerView, 0, 0, 0, dp2px(20));
            }

        } else {

            // if android version is 15 or above add dock height
            int androidThirteenDock;
            // In this branch SDK 35 and above adds 50 dp to every bottom margin; earlier levels
            // add nothing.
            if ( Build.VERSION.SDK_INT >= 35) {
                androidThirteenDock = 50;
            } else {
                androidThirteenDock = 0;
            }

            // Portrait
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                int headerHeight = 164;
                int navBarHeight = 67;

                // Example on an SDK 35 phone in portrait: 67 + 50 = 117 dp, which dp2px turns into
                // 234 px at density 2.0; a tablet adds 40 more for 157 dp.
                int bottomMargin;
                if (isTablet(getActivity())) {
                    bottomMargin = navBarHeight + 40 + androidThirteenDock;
                    setMargins(recyclerView, 0, dp2px(headerHeight), 0, dp2px(bottomMargin));
                }else{
                    bottomMargin = navBarHeight + androidThirteenDock;
                    setMargins(recyclerView, 0, dp2px(headerHeight), 0, dp2px(bottomMargin));
                }


                // Landscape
            }else {
                int navBarHeight = 107;
                // Landscape drops the top header gap; on an SDK 35 phone the bottom is 107 + 50 =
                // 157 dp, on a tablet 20 + 50 = 70 dp.
                int bottomMargin;

                if (isTablet(getActivity())) {
                    bottomMargin = 20;
                    setMargins(recyclerView, 0, 0, 0, dp2px(bottomMargin+androidThirteenDock));
                }else{
                    bottomMargin = navBarHeight;
                    setMargins(recyclerView, 0, 0, 0, dp2px(bottomMargin+androidThirteenDock));
                }


            }
        }



        // Every string below is formatted from this one instant, so the weekday, date and year
        // lines agree.
        Calendar now = Calendar.getInstance();

        SimpleDateFormat timeFormatB = new SimpleDateFormat("HH:mm");
        // Patterns built with Locale.getDefault() print month and weekday names in the device
        // language; the language checks further down choose which pair of strings fills the two
        // date lines.
        SimpleDateFormat dateFormatA = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        SimpleDateFormat dateFormatB = new SimpleDateFormat("d. MMMM, yyyy", Locale.getDefault());
        SimpleDateFormat dateFormatC = new SimpleDateFormat("d. MMMM yyyy.", Locale.getDefault());
        SimpleDateFormat dateFormatD = new SimpleDateFormat("MMM d. yyyy.", Locale.getDefault());
        SimpleDateFormat dateFormatE = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        SimpleDateFormat dateFormatF = new SimpleDateFormat("d. MMMM yyyy", Locale.getDefault());
        SimpleDateFormat dateFormatG = new SimpleDateFormat("EEEE d MMM", Locale.getDefault());
        SimpleDateFormat dateFormatH = new SimpleDateFormat("EEEE", Locale.getDefault());
        SimpleDateFormat dateFormatI = new SimpleDateFormat("yyyy", Locale.getDefault());


        String timeString2 = timeFormatB.format(now.getTime());
        String dateStringA = dateFormatA.format(now.getTime());
        String dateStringC = dateFormatC.format(now.getTime());
        String dateStringD = dateFormatD.format(now.getTime());
        String dateStringE = dateFormatE.format(now.getTime());
        String dateStringF = dateFormatF.format(now.getTime());
        String dateStringG = dateFormatG.format(now.getTime());
        String dateStringI = dateFormatI.format(now.getTime());
        String dateStringH = dateFormatH.format(now.getTime());

        SimpleDateFormat dateFormat0 = new SimpleDateFormat("EEEE, d MMM", Locale.getDefault());
        SimpleDateFormat dateFormat00 = new SimpleDateFormat("yyyy", Locale.getDefault());

        String dateString0 = dateFormat0.format(now.getTime());
        String dateString00 = dateFormat00.format(now.getTime());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("EEEE d. MMM", Locale.getDefault());
        SimpleDateFormat dateFormat01 = new SimpleDateFormat("yyyy", Locale.getDefault());

        String dateString1 = dateFormat1.format(now.getTime());
        String dateString01 = dateFormat01.format(now.getTime());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat("EEEE d MMM", Locale.getDefault());
        SimpleDateFormat dateFormat02 = new SimpleDateFormat("yyyy", Locale.getDefault());

        String dateString2 = dateFormat2.format(now.getTime());
        String dateString02 = dateFormat02.format(now.getTime());

        // Numeric month: the 5th of March prints as "5. 3." after the weekday name, with the year
        // on the second line.
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("EEEE d. M.", Locale.getDefault());
        SimpleDateFormat dateFormat03 = new SimpleDateFormat("yyyy", Locale.getDefault());

        String dateString3 = dateFormat3.format(now.getTime());
        String dateString03 = dateFormat03.format(now.getTime());


        Locale deviceLanguage = Locale.getDefault();
        // Locale.getLanguage() gives the whole language code, e.g. "nb_NO" gives "nb". The region
        // part is ignored.
        String language = deviceLanguage.getLanguage();

        // Default pair for any language not matched below: the locale's long date style on tvDate
        // and the weekday name on tvThisDay.
        String currentDateTimeString = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(new Date());
        TextView todayDate = view.findViewById(R.id.tvDate);
        TextView todayDate1 = view.findViewById(R.id.tvThisDay);

        todayDate.setText(currentDateTimeString);
        todayDate1.setText(dateStringH);


        // Each branch overwrites both lines, and several languages share one pair; nb, da and fi
        // all show weekday, day and short month on the first line and the year alone on the
        // second.
        if (language.equals("nb")) //nb = Norwegian Bokmål
        {
            todayDate.setText(dateString1);
            todayDate1.setText(dateString01);
        }
        else if (language.equals("ja")) //ja = Japanese
        {
            // Japanese reverses the default order, with the weekday first and the long date
            // second.
            todayDate.setText(dateStringH);
            todayDate1.setText(currentDateTimeString);
        }
        else if (language.equals("hr")) //hr = Croatian
        {
            todayDate.setText(dateStringH);
            todayDate1.setText(dateStringC);
        }
        else if (language.equals("fr")) //fr = French
        {
            todayDate.setText(dateStringE);
            todayDate1.setText(dateStringH);
        }
        else if (language.equals("de")) //de = German
        {
            todayDate.setText(dateStringF);
            todayDate1.setText(dateStringH);
        }
        else if (language.equals("hu")) //hu = Hungarian
        {
            todayDate.setText(dateStringD);
            todayDate1.setText(dateStringH);
        }
        else if (language.equals("nl")) //nl = Dutch
        {
            todayDate.setText(dateStringG);
            todayDate1.setText(dateStringI);
        }
        else if (language.equals("es")) //es = Spanish
        {
            todayDate.setText(dateString0);
            todayDate1.setText(dateString00);
        }
        else if (language.equals("ru")) //ru = Russian
        {
            todayDate.setText(dateString0);
            todayDate1.setText(dateString00);
        }
        else if (language.equals("pt")) //pt = Portuguese
        {
            todayDate.setText(dateString0);
            todayDate1.setText(dateString00);
        }
        else if (language.equals("pl")) //pl = Polish
        {
            todayDate.setText(dateString0);
            todayDate1.setText(dateString00);
        }
        else if (language.equals("da")) //da = Dansk Denmark
        {
            todayDate.setText(dateString1);
            todayDate1.setText(dateString01);
        }
        else if (language.equals("cs")) //cs = Czech
        {
            todayDate.setText(dateString3);
            todayDate1.setText(dateString03);
        }
        else if (language.equals("sk")) //sk = Slovak
        {
            todayDate.setText(dateString3);
            todayDate1.setText(dateString03);
        }
        else if (language.equals("fi")) //fi = Finnish
        {
            todayDate.setText(dateString1);
            todayDate1.setText(dateString01);
        }
        else if (language.equals("sv")) //sv = Swedish
        {
            todayDate.setText(dateString2);
            todayDate1.setText(dateString02);
        }
        else if (language.equals("it")) //it = Italian
        {
            todayDate.setText(dateString2);
            todayDate1.setText(dateString02);
        }



        mainClock = view.findViewById(R.id.tvTime);;
        TextClock mainClock2 = view.findViewById(R.id.tvTimeSeconds);
        // TextClock falls back to the 24-hour format when the 12-hour one is null, so this view
        // shows only the two-digit seconds in either system clock mode.
        mainClock2.setFormat12Hour(null);
        mainClock2.setFormat24Hour("ss");


        // Accent indices 0 to 6 tint the seconds; any other value leaves the colour set by the
        // layout.
        switch(Global.selectedAccent) {
            case 0:
                mainClock2.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor0));
                break;
            case 1:
                mainClock2.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor1));
                break;
            case 2:
                mainClock2.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor2));
                break;
            case 3:
                mainClock2.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor3));
                break;
            case 4:
                mainClock2.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor4));
                break;
            case 5:
                mainClock2.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor5));
                break;
            case 6:
                mainClock2.setTextColor(ContextCompat.getColor(getContext(), R.color.accentColor6));
                break;
        }


        // The dark flag of the selected theme picks one text colour for both date lines, the AM/PM
        // marker and the main clock; the seconds keep their accent colour.
        if(Global.isThemeDark[Global.selectedTheme]) {
            todayDate1.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
            todayDate.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
            tvMainAMPM.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
            mainClock.setTextColor(ContextCompat.getColor(getContext(), R.color.acikgri));
        }else{
            todayDate1.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
            todayDate.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
            tvMainAMPM.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
            mainClock.setTextColor(ContextCompat.getColor(getContext(), R.color.textFullBlack));
        }

        FloatingActionButton fab = view.findViewById(R.id.fabClock);


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With three or more zones the picker is blocked unless a Gold or Silver purchase
                // or temporary premium is active; Pro alone lifts the limit only while
                // Global.userLevel is below 5. Example: Pro at level 3 with 3 zones opens the
                // picker, while Pro at level 5 gets the premium dialog.
                if(Global.TimeZoneCount >= 3 && !Global.isAppGold && !Global.isAppSilver && !Global.isAppTemporaryPremiumGold && !Global.isAppTemporaryPremiumSilver){
                    if(!Global.isAppPro || Global.userLevel >= 5) {
                        FragmentGetPremium dialogFragment = new FragmentGetPremium();
                        dialogFragment.mText = getString(R.string.timez_zone_max_three);
                        dialogFragment.show(getActivity().getFragmentManager(), "dialog");
                        // Returning here stops TimeZonesActivity from opening once the dialog is
                        // shown.
                        return;
                    }
                }

                Global.activityTimeZonesCheck = "something";
                Intent intent = new Intent(getContext(), TimeZonesActivity.class);
                getContext().startActivity(intent);
            }
        });


        // if android version is 15 or above add dock height
        int androidThirteenDock;
        // The floating button's bottom offset uses the same SDK 35 rule as the list margins, but
        // applies whatever the purchase flags or orientation.
        if ( Build.VERSION.SDK_INT >= 35) {
            androidThirteenDock = 50;
        } else {
            androidThirteenDock = 0;
        }

        // Tablet
        if (isTablet(getActivity())) {
            int bottomMargin = 130 + androidThirteenDock;

            setMargins(fab, 0, 0, 0, dp2px(bottomMargin));

            // Phone
        }else{
            // Example: a phone below SDK 35 gets 88 dp, and a tablet on SDK 35 gets 130 + 50 = 180
            // dp.
            int bottomMargin = 88 + androidThirteenDock;

            setMargins(fab, 0, 0, 0, dp2px(bottomMargin));
        }

        return view;
    }

    // Refresh rv_clock after going to settings and changing number of time zones
    @Override
    public void onResume(){
        // Minute ticks are registered on the activity here and removed in onPause, so the clock
        // updates only while the fragment is resumed.
        super.onResume();

        // time change/mNTP
        getActivity().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);

        // Recreate the adapter with fresh data
        adapter = new ClockRVAdapter(getActivity(), getData(), this);
        // A new adapter from getData picks up zones added, removed or reordered while the fragment
        // was away.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.updateData();

        Calendar now = Calendar.getInstance();
        // Hidden first, so that only the portrait 12-hour case below shows the marker; in
        // landscape the marker is part of mainClock's own text.
        tvMainAMPM.setVisibility(View.GONE);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            if(Global.isClock12Hour){
                tvMainAMPM.setVisibility(View.VISIBLE);

                SimpleDateFormat timeFormatA = new SimpleDateFormat("h:mm");
                SimpleDateFormat timeFormatC = new SimpleDateFormat("a");
                String timeString1 = timeFormatA.format(now.getTime());
                String timeString3 = timeFormatC.format(now.getTime());

                mainClock.setText(timeString1);
                tvMainAMPM.setText(timeString3);
                // Portrait uses 40 sp in both modes, because the marker sits in its own view.
                mainClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            }else {
                SimpleDateFormat timeFormatB = new SimpleDateFormat("HH:mm");
                String timeString2 = timeFormatB.format(now.getTime());
                mainClock.setText(timeString2);
                mainClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            }

        } else {

            if(Global.isClock12Hour){
                // Landscape 12-hour text carries the marker itself: 14:05 prints as "2:05 PM" in
                // an English locale, hence 18 sp here against 22 sp for "14:05".
                SimpleDateFormat timeFormatA = new SimpleDateFormat("h:mm a");
                SimpleDateFormat timeFormatC = new SimpleDateFormat("a");
                String timeString1 = timeFormatA.format(now.getTime());
                String timeString3 = timeFormatC.format(now.getTime());

                mainClock.setText(timeString1);
                mainClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }else {
                SimpleDateFormat timeFormatB = new SimpleDateFormat("HH:mm");
                String timeString2 = timeFormatB.format(now.getTime());
                mainClock.setText(timeString2);
                mainClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            }

        }
    }

    /**
     * Applies list changes announced by broadcast: a true "refresh" extra moves the row at "from"
     * to "to", and a true "delete" extra removes row "deletedpos". Missing extras read as false or
     * 0, and when both flags are set the move is applied before the removal. Only the adapter is
     * notified, so its data must already hold the change when the broadcast arrives.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent){
            Boolean refreshFlag = intent.getBooleanExtra("refresh", false);
            Boolean deleteFlag = intent.getBooleanExtra("delete", false);
            int deletedPosition = intent.getIntExtra("deletedpos", 0);
            int fromPosition = intent.getIntExtra("from", 0);
            int toPosition = intent.getIntExtra("to", 0);

            if (refreshFlag) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }

            if (deleteFlag) {
                adapter.notifyItemRemoved(deletedPosition);
            }
        }
    };

    // Clean up when view is destroyed
    @Override
    public void onDestroyView() {
        // Any exception thrown while unregistering is ignored, so teardown still reaches
        // super.onDestroyView.
        try{
            getActivity().getApplicationContext().unregisterReceiver(mHandleMessageReceiver);
            getActivity().getApplicationContext().unregisterReceiver(timeTickReceiver);
        } catch (Exception ignored){
        }

        super.onDestroyView();
    }


    /**
     * Builds one row per configured zone in Global.TimeZoneIndex order, each with the delete icon
     * and its zone index; with TimeZoneCount 0 the list is empty. TimeZoneIndex must hold at least
     * TimeZoneCount entries.
     */
    public static List<ClockRVIngredients> getData(){
        List<ClockRVIngredients> data = new ArrayList<>();
        int[] icons = {R.drawable.ic_delete};

        for(int x = 0; x <Global.TimeZoneCount; x++){
            ClockRVIngredients current = new ClockRVIngredients();
            current.IconId = icons[0];
            current.tzIndex = Global.TimeZoneIndex[x];

            data.add(current);
        }

        return data;
    }

    // Change margin in code
    private void setMargins (View v, int l, int t, int r, int b) {
        // Views whose layout params carry no margins are left unchanged; requestLayout makes the
        // new margins take effect on the next layout pass.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result; 20 dp at density
     * 2.75 gives 55 px, and 164 dp at 1.5 gives 246 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Runs once a minute while registered: refreshes the adapter's data and redraws every row,
     * then rewrites the main clock with the same orientation-dependent patterns as onResume. Text
     * sizes and visibility stay as onResume left them.
     */
    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // compareTo returns 0 only for an equal action string, so other intents are ignored.
            if(intent.getAction().compareTo(Intent.ACTION_TIME_TICK)==0){

                adapter.updateData();
                adapter.notifyDataSetChanged();

                Calendar now = Calendar.getInstance();

                if(Global.isClock12Hour){
                    // In portrait the marker goes to tvMainAMPM; in landscape mainClock's text
                    // already holds it, and the copy written to the hidden tvMainAMPM is not seen.
                    SimpleDateFormat timeFormatA = new SimpleDateFormat(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "h:mm" : "h:mm a");
                    SimpleDateFormat timeFormatC = new SimpleDateFormat("a");
                    String timeString1 = timeFormatA.format(now.getTime());
                    String timeString3 = timeFormatC.format(now.getTime());

                    mainClock.setText(timeString1);
                    tvMainAMPM.setText(timeString3);
                }else {
                    SimpleDateFormat timeFormatB = new SimpleDateFormat("HH:mm");
                    String timeString2 = timeFormatB.format(now.getTime());
                    mainClock.setText(timeString2);
                }

            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(timeTickReceiver);
    }

    // Implement for DragItem
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Forwards drag starts from list items to the ItemTouchHelper set up in onCreateView.
        mItemTouchHelper.startDrag(viewHolder);
    }

    // Checking if current device is tablet
    private boolean isTablet(Context ctx) {
        // Masks the screen size bits; large and xlarge both count as a tablet, normal and small do
        // not.
        return (ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }



}
