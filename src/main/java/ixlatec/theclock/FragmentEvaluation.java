/*
 * Runs a two-step rating dialog whose state lives in two flags, notSatisfiedClicked and
 * lookOKClicked, both reset each time the view is created. On the first screen, the positive
 * button sets lookOKClicked and shows the stars and the rate prompt, while the negative button
 * sets notSatisfiedClicked and switches to a feedback question. On the second screen, the positive
 * button opens either a mail chooser prefilled with device details or the store page for this
 * package, and the negative button just dismisses.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import java.util.Locale;

public class FragmentEvaluation extends DialogFragment {

    private TextView textTitle, textTop;
    private Button buttonLooksOk, buttonNotSatisfied;
    private ImageView imageFiveStars;
    private boolean notSatisfiedClicked, lookOKClicked;

    /**
     * Takes no arguments, so every instance starts from the same first-step state.
     */
    static FragmentEvaluation newInstance() {
        return new FragmentEvaluation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.evaluation_dialog_new, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView cardView = rootView.findViewById(R.id.congratulation_card);
        buttonLooksOk = rootView.findViewById(R.id.buttonRateFiveStars);
        buttonNotSatisfied = rootView.findViewById(R.id.buttonReportBugs);
        textTop = rootView.findViewById(R.id.textAmp);
        textTitle = rootView.findViewById(R.id.textTitle);
        imageFiveStars = rootView.findViewById(R.id.imageFiveStars);
        // The stars and subtitle stay hidden until the user picks a branch on the first screen.
        imageFiveStars.setVisibility(View.GONE);
        textTop.setVisibility(View.GONE);
        // Resetting here makes a recreated view start again at the first step.
        notSatisfiedClicked = false;
        lookOKClicked = false;
        Global.setCardViewBackground(getActivity().getApplicationContext(), cardView);

        buttonLooksOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // At most one flag can be true, because each listener sets its flag only while
                // both are still false, so at most one of the first two blocks runs.
                if (notSatisfiedClicked) {
                    Intent goToMail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));
                    textTop.setVisibility(View.VISIBLE);
                    String deviceName = getDeviceName();
                    String versionRelease = Build.VERSION.RELEASE;
                    // The country comes from the app's resources, while the language comes from
                    // the system resources, so the two can differ if the app overrides its locale.
                    String country = v.getContext().getResources().getConfiguration().locale.getCountry();
                    Locale languageAA = Resources.getSystem().getConfiguration().locale;

                    String subject = "First Evaluation";
                    goToMail.putExtra(Intent.EXTRA_SUBJECT, subject);

                    // The body starts with blank lines so the user can type above the device
                    // details.
                    String body = "\r\n\r\nDevice: " + deviceName + "\r\nAndroid Version: "
                            + versionRelease + "\r\nApp Version: 9.7.5"
                            + "\r\nCountry: " + country
                            + "\r\nLanguage: " + languageAA + "\r\n\r\n";
                    goToMail.putExtra(Intent.EXTRA_TEXT, body);
                    // The chooser gets an empty title, so the system shows its default chooser
                    // heading.
                    startActivity(Intent.createChooser(goToMail, ""));
                    getDialog().dismiss();

                }
                if (lookOKClicked) {
                    textTop.setVisibility(View.VISIBLE);
                    // The rating prompt is marked as done before SaveUsageData is called.
                    Global.avoidRateScreen = true;
                    SaveToLocals.SaveUsageData(v.getContext());
                    // The store page is built from the app's own package name, so it follows
                    // whatever package is installed.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + v.getContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                    getDialog().dismiss();
                }
                // This block must run last: on a first tap neither flag is set, so the blocks
                // above are skipped, but if it came first it would set lookOKClicked and the same
                // tap would open the store.
                if (!notSatisfiedClicked && !lookOKClicked) {
                    lookOKClicked = true;
                    imageFiveStars.setVisibility(View.VISIBLE);
                    textTop.setVisibility(View.VISIBLE);
                    textTitle.setText(R.string.would_you_like_to_rate);
                    textTop.setText(R.string.comments_improve);
                    buttonLooksOk.setText(R.string.strOK);
                    buttonNotSatisfied.setText(R.string.maybe_later);
                }
            }
        });

        buttonNotSatisfied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the second step, whichever branch was chosen, this button only closes the
                // dialog.
                if (notSatisfiedClicked || lookOKClicked) {
                    getDialog().dismiss();
                } else {
                    // Switch the dialog to the feedback question
                    textTop.setVisibility(View.VISIBLE);
                    textTitle.setText(R.string.please_share_opinions);
                    textTop.setText(R.string.evaluationQuestion2);
                    buttonLooksOk.setText(R.string.strYES);
                    buttonNotSatisfied.setText(R.string.maybe_later);
                    notSatisfiedClicked = true;
                }
            }
        });
        return rootView;
    }

    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // This avoids repeating the maker; for example, manufacturer "A" with model "A 1" gives "A
        // 1", while model "B2" gives "A B2".
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }
}
