/*
 * Shows a grid of eleven cards, each of which swaps a numbered fragment into R.id.content_linear,
 * plus two indicator cards that flip between two linear layouts. Opening a fragment hides the grid
 * (constraintLayout) and the indicator row (indicateLinear), and onBackPressed makes both visible
 * again before the framework pops the fragment. A 90-second CountDownTimer started at the end of
 * onCreate clears isActive, after which onClick ignores card taps. onDestroy cancels that timer.
 */
package com.lanravo.formula;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The activity is itself the click listener for the eleven topic cards, so one onClick method
 * tells them apart by view id. The two indicator cards get their own anonymous listeners instead.
 */
public class contents extends AppCompatActivity implements View.OnClickListener{
    /**
     * card1 to card11 open topics; cardIndicator and cardIndicator2 only toggle visibility.
     */
    CardView card1,card2,card3,card4,card5,card6,card7,card8,card9,card10,card11,cardIndicator,cardIndicator2;
    TextView textView;
    LinearLayout linearLayout,linearLayout2,indicateLinear;
    /**
     * Gates onClick. It starts true for every new instance, including one recreated after
     * rotation, which therefore gets a fresh full countdown.
     */
    boolean isActive=true;
    ConstraintLayout constraintLayout;
    private View decorView;
    /**
     * Kept so onDestroy can cancel the countdown that startTimer starts.
     */
    private CountDownTimer timer;

    /**
     * All views must be looked up before any listener or visibility call below touches them, or
     * those calls would hit null fields. The timer starts last, once the screen is fully set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contents);
        textView=findViewById(R.id.timer_text);
        constraintLayout=findViewById(R.id.constraint);
        cardIndicator=findViewById(R.id.card_indicator);
        cardIndicator2=findViewById(R.id.card_indicator2);
        linearLayout=findViewById(R.id.co_linear);
        linearLayout2=findViewById(R.id.co_linear2);
        indicateLinear=findViewById(R.id.indicate_linear);
        card1=findViewById(R.id.card_view);
        card2=findViewById(R.id.card_view2);
        card3=findViewById(R.id.card_view3);
        card4=findViewById(R.id.card_view4);
        card5=findViewById(R.id.card_view5);
        card6=findViewById(R.id.card_view6);
        card7=findViewById(R.id.card_view7);
        card8=findViewById(R.id.card_view8);
        card9=findViewById(R.id.card_view9);
        card10=findViewById(R.id.card_view10);
        card11=findViewById(R.id.card_view11);

        // Every card shares this activity as its listener, so adding a card needs both a listener
        // here and a branch in onClick.
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);
        card8.setOnClickListener(this);
        card9.setOnClickListener(this);
        card10.setOnClickListener(this);
        card11.setOnClickListener(this);
        // Start state: linearLayout showing, linearLayout2 hidden, and cardIndicator2 as the only
        // visible indicator. The indicator listeners keep exactly one card and one layout of each
        // pair visible.
        linearLayout2.setVisibility(View.GONE);
        cardIndicator.setVisibility(View.GONE);
        // A topic restored on the back stack (e.g. after rotation) keeps the grid and indicators hidden.
        if(getSupportFragmentManager().getBackStackEntryCount()>0)
        {
            constraintLayout.setVisibility(View.GONE);
            indicateLinear.setVisibility(View.GONE);
        }
        // Tapping cardIndicator goes back to the start state: it hides itself, shows cardIndicator2, and
        // swaps linearLayout2 for linearLayout.
        cardIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardIndicator.setVisibility(View.GONE);
                cardIndicator2.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        // Tapping cardIndicator2 does the reverse: it shows cardIndicator and swaps linearLayout for
        // linearLayout2.
        cardIndicator2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardIndicator2.setVisibility(View.GONE);
                cardIndicator.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.VISIBLE);
            }
        });
        startTimer();
    }
    // After 90 seconds the cards stop responding to clicks
    private void startTimer()
    {
        // Runs for 90000 ms in total and ticks every 1000 ms.
        timer=new CountDownTimer(90000,1000)
        {

            // Left empty, so the ticks have no effect and only onFinish matters.
            @Override
            public void onTick(long l) {


            }

            @Override
            public void onFinish() {
                // Nothing shown ever sets this back to true, so card taps stay ignored for the
                // rest of this activity instance.
                isActive=false;
            }
        }.start();
    }

    /**
     * Each branch maps a card id to its matching fragment, for example card_view3 to
     * BlankFragment3. A view id that matches no branch does nothing.
     */
    @Override
    public void onClick(View view) {
        // Once the timer has finished, every card tap falls through with no effect.
        if(isActive)
        {
            if(view.getId()==R.id.card_view)
            {
                Intent intent=new Intent();
                // replace swaps out whatever fragment is in content_linear, and addToBackStack
                // lets the Back button undo it. With one topic on the stack, Back pops it and
                // returns to the grid.
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment()).addToBackStack(null).commit();
                intent.putExtra("key_position",1);
                // Hiding the grid and the indicator row leaves only the fragment on screen.
                // onBackPressed and the back-stack check in onCreate undo or repeat this step.
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view2)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment2()).addToBackStack(null).commit();
                intent.putExtra("key_position",2);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view3)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment3()).addToBackStack(null).commit();
                intent.putExtra("key_position",3);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view4)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment4()).addToBackStack(null).commit();
                intent.putExtra("key_position",4);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view5)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment5()).addToBackStack(null).commit();
                intent.putExtra("key_position",5);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view6)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment6()).addToBackStack(null).commit();
                intent.putExtra("key_position",6);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view7)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment7()).addToBackStack(null).commit();
                intent.putExtra("key_position",7);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view8)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment8()).addToBackStack(null).commit();
                intent.putExtra("key_position",8);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view9)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment9()).addToBackStack(null).commit();
                intent.putExtra("key_position",9);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }

            else if(view.getId()==R.id.card_view10)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment10()).addToBackStack(null).commit();
                intent.putExtra("key_position",10);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }
            else if(view.getId()==R.id.card_view11)
            {
                Intent intent=new Intent();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_linear, new BlankFragment11()).addToBackStack(null).commit();
                intent.putExtra("key_position",11);
                constraintLayout.setVisibility(View.GONE);
                indicateLinear.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Cancelling stops the pending countdown, so onFinish no longer runs after the activity is
     * gone. The field is set in onCreate, so it is not null here.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // These run before super.onBackPressed, which either pops the topic fragment or, with an
        // empty back stack, finishes the activity. In both cases the grid and indicators are shown
        // again.
        constraintLayout.setVisibility(View.VISIBLE);
        indicateLinear.setVisibility(View.VISIBLE);
        super.onBackPressed();
    }
}
