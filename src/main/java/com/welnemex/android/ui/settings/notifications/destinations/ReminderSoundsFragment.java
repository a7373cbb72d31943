/*
 * Builds a settings screen describing reminder sounds in two sections, primary and secondary, each
 * with a heading, message, image area and up to three icons. onCreate reads the ViewModel from the
 * navigation arguments. onCreateView caches the binding's views into fields and icon lists.
 * onViewCreated then fills each section, or hides it when its list is empty. onViewCreated reads
 * the model without a null check, so the fragment needs arguments. ViewModel and Item are
 * Parcelable so they can travel in those arguments, and Item's toString supplies the names joined
 * into the headings.
 */
package com.welnemex.android.ui.settings.notifications.destinations;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.ui.BindingFragment;

import app.core.ViewUtils;
import app.ui.binding.SensorNotificationSoundsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import notifications.nav.ReminderSoundsFragmentArgs;

public class ReminderSoundsFragment extends BindingFragment<SensorNotificationSoundsBinding> {

    private ViewModel model;

    private TextView explanationText;
    private TextView primaryHeading;
    private TextView primaryMessage;
    private View primaryDivider;
    /**
     * The icon lists live on the fragment, not the view, so they are refilled on every
     * onCreateView.
     */
    private List<ImageView> primaryIcons = new ArrayList<>();

    private TextView secondaryHeading;
    private TextView secondaryMessage;
    private View secondaryDivider;
    private List<ImageView> secondaryIcons = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PropellerApplication.getInstance().getAppComponent().inject(this);
        if (getArguments() != null) {
            ReminderSoundsFragmentArgs args =
                ReminderSoundsFragmentArgs.fromBundle(getArguments());
            model = args.getViewModel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SensorNotificationSoundsBinding binding = SensorNotificationSoundsBinding.inflate(inflater, container, false);
        setBinding(binding);

        explanationText = binding.explanationText;

        primaryHeading = binding.newReminderSoundsHeading;
        primaryMessage = binding.newReminderSoundsText;
        primaryDivider = binding.newSensorImageLayout;
        // Cleared first because a fragment can create its view again; without this the list would
        // keep the old view's ImageViews and grow past three.
        primaryIcons.clear();
        primaryIcons.add(binding.newSensorImage0);
        primaryIcons.add(binding.newSensorImage1);
        primaryIcons.add(binding.newSensorImage2);

        secondaryDivider = binding.oldSensorImageLayout;
        secondaryIcons.clear();
        secondaryIcons.add(binding.oldSensorImage0);
        secondaryIcons.add(binding.oldSensorImage1);
        secondaryIcons.add(binding.oldSensorImage2);

        secondaryHeading = binding.oldReminderSoundsHeading;
        secondaryMessage = binding.oldReminderSoundsText;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // main explanation text
        explanationText.setText(R.string.notificationSettingsReminderSoundsExplanation);

        // primary sounds.

        if (model.primarySounds.size() > 0) {
            ViewUtils.setVisible(primaryHeading);
            ViewUtils.setVisible(primaryMessage);
            ViewUtils.setVisible(primaryDivider);

            // TextUtils.join uses each Item's toString, which is its name, so items named Chime
            // and Bell give "Chime, Bell". The count then picks the singular or plural heading
            // string.
            String sounds = TextUtils.join(", ", model.primarySounds);
            if (model.primarySounds.size() == 1) {
                primaryHeading.setText(getString(R.string.notificationSettingsReminderSoundsSectionHeadingSingle, sounds));
            } else {
                primaryHeading.setText(getString(R.string.notificationSettingsReminderSoundsSectionHeadingMultiple, sounds));
            }
            primaryMessage.setText(R.string.notificationSettingsReminderSoundsMessageNew);

            // setup new sensor icons
            List<Integer> iconResIds = new ArrayList<>();
            // Fills three fixed slots. Slot i shows sound i's icon unless an earlier sound in this
            // section already showed the same icon. Duplicate slots, and slots past the number of
            // sounds, are cleared with resource 0. Example: icons A, A, B give A, blank, B. Sounds
            // past the third get no slot.
            for (int i = 0; i < primaryIcons.size(); i++) {
                ImageView imageView = primaryIcons.get(i);
                if (i < model.primarySounds.size()) {
                    int resId = model.primarySounds.get(i).iconResId;
                    if (!iconResIds.contains(resId)) {
                        imageView.setImageResource(resId);
                        // The icons are marked as not important for accessibility, and the heading
                        // text names the sounds.
                        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        iconResIds.add(resId);
                    } else {
                        imageView.setImageResource(0);
                    }
                } else {
                    imageView.setImageResource(0);
                }
            }
        } else {
            ViewUtils.setGone(primaryHeading);
            ViewUtils.setGone(primaryMessage);
            ViewUtils.setGone(primaryDivider);
        }

        // secondary sounds.

        if (model.secondarySounds.size() > 0) {
            ViewUtils.setVisible(secondaryHeading);
            ViewUtils.setVisible(secondaryMessage);
            ViewUtils.setVisible(secondaryDivider);

            String sounds = TextUtils.join(", ", model.secondarySounds);
            if (model.secondarySounds.size() == 1) {
                secondaryHeading.setText(getString(R.string.notificationSettingsReminderSoundsSectionHeadingSingle, sounds));
            } else {
                secondaryHeading.setText(getString(R.string.notificationSettingsReminderSoundsSectionHeadingMultiple, sounds));
            }
            // Same layout as the primary section, but with its own message string.
            secondaryMessage.setText(R.string.notificationSettingsReminderSoundsMessage);

            // setup old sensor icons
            List<Integer> iconResIds = new ArrayList<>();
            // Same de-duplicating fill as the primary icons, and the tracking list is fresh, so an
            // icon used above can still appear here.
            for (int i = 0; i < secondaryIcons.size(); i++) {
                ImageView imageView = secondaryIcons.get(i);
                if (i < model.secondarySounds.size()) {
                    int resId = model.secondarySounds.get(i).iconResId;
                    if (!iconResIds.contains(resId)) {
                        imageView.setImageResource(resId);
                        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        iconResIds.add(resId);
                    } else {
                        imageView.setImageResource(0);
                    }
                } else {
                    imageView.setImageResource(0);
                }
            }
        } else {
            ViewUtils.setGone(secondaryHeading);
            ViewUtils.setGone(secondaryMessage);
            ViewUtils.setGone(secondaryDivider);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        // Fixed screen name reported for analytics.
        return "notification_settings_remindersounds";
    }

    /**
     * Holds the two sound lists. equals and hashCode compare them element by element through
     * Item.equals.
     */
    public static class ViewModel implements Parcelable {
        List<Item> primarySounds;
        List<Item> secondarySounds;


        public ViewModel(List<Item> primarySounds, List<Item> secondarySounds) {
            this.primarySounds = primarySounds;
            this.secondarySounds = secondarySounds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ViewModel viewModel = (ViewModel) o;
            return Objects.equals(primarySounds, viewModel.primarySounds) &&
                    Objects.equals(secondarySounds, viewModel.secondarySounds);
        }

        @Override
        public int hashCode() {
            return Objects.hash(primarySounds, secondarySounds);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, primary then secondary, must match the read order in the Parcel
            // constructor, or the lists would swap.
            dest.writeTypedList(primarySounds);
            dest.writeTypedList(secondarySounds);
        }

        protected ViewModel(Parcel in) {
            primarySounds = in.createTypedArrayList(Item.CREATOR);
            secondarySounds = in.createTypedArrayList(Item.CREATOR);
        }

        public static final Creator<ViewModel> CREATOR = new Creator<ViewModel>() {
            @Override
            public ViewModel createFromParcel(Parcel in) {
                return new ViewModel(in);
            }

            @Override
            public ViewModel[] newArray(int size) {
                return new ViewModel[size];
            }
        };
    }

    public static class Item implements Comparable<Item>, Parcelable {
        int iconResId;
        String name;

        public Item(String name, int iconResId) {
            this.iconResId = iconResId;
            this.name = name;
        }

        /**
         * Orders by name. An item with a null name sorts before one that has a name.
         */
        @Override
        public int compareTo(Item other) {
            if (name != null && other.name != null) {
                return name.compareTo(other.name);
            } else {
                return name != null ? 1 : -1;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Item item = (Item) o;
            // Two items are equal only when both the icon resource and the name match.
            return iconResId == item.iconResId &&
                    Objects.equals(name, item.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(iconResId, name);
        }

        @Override
        public String toString() {
            // The heading text is built from this value, so it must stay the display name.
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int is written before the string, and the Parcel constructor reads them in this
            // same order.
            dest.writeInt(this.iconResId);
            dest.writeString(this.name);
        }

        public Item(Parcel in) {
            this.iconResId = in.readInt();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }
}
