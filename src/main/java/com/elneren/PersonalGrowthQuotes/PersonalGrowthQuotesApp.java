package com.elneren.PersonalGrowthQuotes;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Random;
import java.util.StringTokenizer;

public class PersonalGrowthQuotesApp extends ListActivity {
	// Statement of components on the screen
	private Button button1;
	private Button shareButton;
	private Button nextButton;
	private Button previousButton;
	private TextView text;
	private TextView categoryText;
	private ScrollView sv;
	private Button randomButton;

	// AdView component
	private AdView example_adview;

	// Variables to control quotes operations
	private int quoteNumber;
	private int quotesCategory;
	private ViewFlipper flipper;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set fullscreen window for the application
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android requires requestWindowFeature to run before setContentView, which comes next.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Inflate the view with the corresponding layout
		setContentView(R.layout.main);

        // Set the Ads
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Links the components with the corresponding resources on the layout
		shareButton = findViewById(R.id.Button02);
		randomButton = findViewById(R.id.Button05);
		previousButton = findViewById(R.id.Button03);
		nextButton = findViewById(R.id.Button04);

		sv = findViewById(R.id.ScrollView01);
		text = findViewById(R.id.TextView02);
		ImageView icon2 = findViewById(R.id.ImageView01);
		icon2.setImageResource(R.drawable.icon);

		// Variables of control used to represent the quote shown
		quoteNumber = 1;
		quotesCategory = 0;
		Date date = new Date();
		Random generator = new Random(date.getTime());
		quoteNumber = generator.nextInt(200);
		// checkQuoteNumber(true) replaces this nextInt(200) value with one in 1..113, so the bound of
		// 200 never reaches the screen.
		checkQuoteNumber(true);
		readQuote();

		if (quotesCategory == 0)
			icon2.setImageResource(R.drawable.icon);

		// On click listeners definition
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sendEmail();
			}
		});

		randomButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Date date = new Date();
				Random generator = new Random(date
						.getTime());
				// This nextInt(100) value is likewise replaced by checkQuoteNumber(true) with a number
				// in 1..113.
				quoteNumber = generator.nextInt(100);
				checkQuoteNumber(true);
				readQuote();
				ImageView icon = findViewById(R.id.ImageView01);
				if (quotesCategory == 0)
					icon.setImageResource(R.drawable.icon);
				// Scroll back to the top so a newly shown quote starts at its first line.
				sv.fullScroll(ScrollView.FOCUS_UP);
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Past 113, checkQuoteNumber(false) wraps the number back to 1.
				quoteNumber += 1;
				checkQuoteNumber(false);
				readQuote();

				sv.fullScroll(ScrollView.FOCUS_UP);
			}
		});

		previousButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Quote 1 is the lower bound, so Previous does nothing there instead of wrapping.
				if (quoteNumber != 1) {
					quoteNumber -= 1;
					checkQuoteNumber(false);
					readQuote();
					sv.fullScroll(ScrollView.FOCUS_UP);
				}
			}
		});
	}

	// To share the current quote through a chooser of sending apps
	protected void sendEmail() {
		String[] mailto = { "" };
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Personal Growth Quotes!");
		sendIntent.putExtra(Intent.EXTRA_TEXT, text.getText().toString());
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, "SendMessage"));
	}

	// To read the current quote from the raw file
	public void readQuote() {
		InputStream is = null;
		String quoteText = "";
		
		text.setText("");
		
		try {
			if (quotesCategory == 0)
				is = getResources()
				.openRawResource(R.raw.personal_qrowth_quotes);

			InputStreamReader isr = new InputStreamReader(is, Charset
					.forName("UTF-8"));
			BufferedReader in = new BufferedReader(isr);

			int tempQuoteNumber = 0;
			Boolean end = false;

			while (end == false) {
				String s = in.readLine();
				if (s == null)
					break;
				StringTokenizer st = new StringTokenizer(s);
				while (st.hasMoreTokens()) {
					String temp = st.nextToken();
					// Each "Q:" token starts a new quote and is never shown itself. For example,
					// with quoteNumber 3, the first two markers raise the count to 2 and skip
					// their lines. The third raises it to 3 and clears the buffer. Words are then
					// collected until the fourth marker, where the count equals 3 and reading
					// stops.
					if (temp.compareTo("Q:") == 0) {
						if (tempQuoteNumber < quoteNumber - 1) {
							tempQuoteNumber++;
							break;
						} else if (tempQuoteNumber == quoteNumber) {
							end = true;
							break;
						} else {
							tempQuoteNumber++;
							quoteText = "";
						}
					} else {
						// Before the target quote, the first ordinary token skips the rest of its
						// line.
						if (tempQuoteNumber >= quoteNumber - 1) {
							quoteText += temp + " ";
						} else {
							break;
						}
					}
				}
				// Every line read adds a newline. Newlines gathered before the target are
				// discarded when the buffer is cleared at its marker.
				quoteText += "\n";
			}
			in.close();
		} catch (Exception e) {

		}
		text.setText(quoteText);
	}

	// Keeps the quote number in range and picks a random one when asked
	private void checkQuoteNumber(Boolean randomAction) {

		Date date = new Date();
		Random generator = new Random(date.getTime());

		// Keeps quoteNumber within 1..113 for category 0. nextInt(113) + 1 gives that same range
		// for random picks.
		if (quotesCategory == 0) {
			if (quoteNumber > 113)
				quoteNumber = 1;
			if (randomAction == true)
				quoteNumber = generator.nextInt(113) + 1;
		}
	}
	
	private Animation inFromRightAnimation() {

        Animation inFromRight = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(1200);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;

	}

	private Animation inFromLeftAnimation() {

        Animation inFromLeft = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(1200);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
	}

	private Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outtoLeft.setDuration(1200);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
	}

	private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  1.0f,
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outtoRight.setDuration(1200);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
	}

}
