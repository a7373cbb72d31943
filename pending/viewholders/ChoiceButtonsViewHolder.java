/*
 * Renders a model's choices as a set of styled buttons and reports the first tap on each button
 * back to the model. bind clears the container and adds one LinearLayout group per choice, each
 * holding a single Button. bindOptionClicks gives every button a touch listener for the pressed
 * look and a click listener for the selection. The model is kept in a field and read only when a
 * click happens, so a click goes to whichever model was bound last.
 */
package viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import compat.DrawableLoader;

import app.model.forms.OptionHolder.Choice;

import java.util.concurrent.atomic.AtomicBoolean;

import models.ChoiceButtonsModel;

import ui.R;

import util.Checks;

public class ChoiceButtonsViewHolder extends RecyclerView.ViewHolder implements Bindable {
    private ViewGroup container;
    private ChoiceButtonsModel model;
    private Context context;

    public static class ChoiceButtonsViewHolderFactory implements ViewHolderFactory<ChoiceButtonsViewHolder> {
        private View rootView;

        @Override
        public ViewHolderFactory<ChoiceButtonsViewHolder> withView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.choice_buttons_item;
        }

        @Override
        public ChoiceButtonsViewHolder build() {
            Checks.checkNotNull(rootView);
            return new ChoiceButtonsViewHolder(rootView);
        }

        @Override
        public int getKey() {
            return 7;
        }
    }

    ChoiceButtonsViewHolder(View item) {
        super(item);
        container = item.findViewById(R.id.options_container);
        context = item.getContext();
    }

    @Override
    public void bind(Object model) {
        if (model instanceof ChoiceButtonsModel) {
            this.model = (ChoiceButtonsModel) model;

            // Holders are recycled, so the old buttons are removed first; without this a rebind
            // would add its buttons after those of the previous model.
            container.removeAllViews();
            Choice[] choices = this.model.getChoices();

            for (Choice choice : choices) {
                View optionGroup = createOptionGroup(choice);
                container.addView(optionGroup);
            }
        }
    }

    private View createOptionGroup(final Choice choice) {
        int buttonStyle = R.style.choice_button;
        int groupStyle = R.style.choice_button_group;

        // These constructors take the style resource as their default style, so the look of the
        // group and the button comes from choice_button_group and choice_button.
        ViewGroup group = new LinearLayout(context, null, 0, groupStyle);
        Button button = new Button(context, null, 0, buttonStyle);

        bindOptionClicks(button, choice);

        button.setText(choice.getLabel());
        button.setClickable(true);
        group.addView(button);

        return group;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindOptionClicks(final Button button, final Choice choice) {
        // Each button gets its own flag, so a button reports its choice at most once in its
        // lifetime, while other buttons can still each report once.
        AtomicBoolean clicked = new AtomicBoolean(false);

        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only DOWN and CANCEL change the style; an UP leaves the pressed colours on, so a
                // tapped button stays highlighted.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        applyButtonStyle(button, true/*clicked*/);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        applyButtonStyle(button, false);
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the button's own handling still
                // runs and its click listener still fires.
                return false;
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAndSet flips the flag and returns the old value in one step: the first click
                // sees false and calls the model, and later clicks see true and do nothing.
                if( !clicked.getAndSet(true) ) {
                    model.onChoiceSelected(choice);
                }
            }
        });
    }

    private void applyButtonStyle(Button button, boolean clicked) {
        if (clicked) {
            button.setTextColor(context.getResources().getColor(R.color.choice_button_pressed_text));
            button.setBackground(DrawableLoader.getDrawable(context, R.drawable.choice_button_pressed_background));
        } else {
            button.setTextColor(context.getResources().getColor(R.color.choice_button_text));
            button.setBackground(DrawableLoader.getDrawable(context, R.drawable.choice_button_background));
        }
    }
}
