/*
 * Shows one of several fixed text pages as a vertical list, and picks the page from the "id"
 * string extra of the launching intent. onCreate inflates the layout and finds the toolbar, fills
 * the list, then installs the toolbar as the action bar with an up arrow. getData builds the
 * heading and body models for the chosen page and also sets the toolbar title. So the toolbar
 * field must be set before setupRecyclerView runs. The back key and the up arrow both leave the
 * screen.
 */
package com.lanvitro.world.team_10;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_10.adapter.TextViewListAdapter;
import com.lanvitro.world.team_10.components.BaseActivity;
import com.lanvitro.world.team_10.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {
    /**
     * Set from the same toolbar view twice, here in onCreate and again in setupNavigation.
     */
    public Toolbar toolbar;
    private TextViewListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);

        // Must come before setupRecyclerView, because getData calls toolbar.setTitle; with the
        // field still null that call would throw a NullPointerException.
        toolbar = findViewById(R.id.toolbar);

        setupRecyclerView();
        setupNavigation();
    }

    /**
     * Silences the lint check on the orientation constant passed to LinearLayoutManager below.
     */
    @SuppressLint("WrongConstant")
    private void setupRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so blocks show top to bottom in the order getData adds them.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter requires a click callback; this one is empty, so tapping a block does
        // nothing.
        adapter = new TextViewListAdapter(this, (view, position, model) -> {

        });
        recyclerView.setAdapter(adapter);
        // The adapter is attached first, then filled; getData runs during this call, so the
        // toolbar title is also set here.
        adapter.setItems(getData());
    }

    /**
     * Returns a new list of models in display order. Each model takes a heading first and a body
     * second, and an empty heading marks a block without a title. Bodies are written as HTML
     * fragments with tags such as <br>, <b>, <i>, <u> and anchors, so whatever shows them must
     * read that markup for the formatting to appear.
     */
    private List<TextViewModel> getData(){
        List<TextViewModel> data = new ArrayList<>();
        // Starts empty, and only the named cases replace it, so an unknown key leaves the toolbar
        // with an empty title.
        String toolbarTitle = "";
        // The launching intent must carry this extra, because a switch on a null String throws
        // NullPointerException at the next line.
        String key = getIntent().getStringExtra("id");

        // Cases match by exact, case-sensitive string equality; five keys are recognized.
        switch (key) {
            case "privacy_policy":
                // The policy page has seventeen blocks: an untitled introduction, fifteen titled
                // sections, and an untitled italic footer at the end.
                data.add(new TextViewModel("",
                        "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Bright Apps Studio App products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                data.add(new TextViewModel("What information do we obtain and how is it used?",
                        "<u>Automatically Collected Information</u><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                data.add(new TextViewModel("Do we collect precise real time location information of the device?",
                        "We do not collect precise information about the location of your mobile device."));
                data.add(new TextViewModel("Do third parties see and/or have access to information obtained by Bright Apps Studio?",
                        "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                // The bullet points are dash characters joined by <br> breaks rather than HTML
                // list tags.
                data.add(new TextViewModel("We may disclose Automatically Collected Information:",
                        "\u2013 as required by law, such as to comply with a subpoena, or similar legal process;<br>\u2013 when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request;<br>\u2013 with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement;<br>\u2013 if Bright Apps Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above;<br>\u2013 to advertisers and third party advertising networks and analytics companies as described in the section below"));
                data.add(new TextViewModel("Automatic Data Collection and Advertising",
                        "We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can\u2019t identify you personally. These third parties may also obtain anonymous information about other applications you\u2019ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // This block and the five after it each end with an anchor linking to that
                // provider's own policy page.
                data.add(new TextViewModel("AdMob",
                        "AdMob is one of the world\u2019s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                data.add(new TextViewModel("StartApp",
                        "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium wonderful mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                data.add(new TextViewModel("AppLovin",
                        "AppLovin is a mobile games company that fuels many of the world's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                data.add(new TextViewModel("Unity Ads",
                        "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the world's largest gaming community. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                data.add(new TextViewModel("Inmobi",
                        "InMobi is the world's leading Marketing Cloud. Their mobile data and technology platforms help wonderful brands understand and engage connected consumers. Read about their privacy policy <a href='https://www.inmobi.com/privacy-policy'>here.</a>"));
                data.add(new TextViewModel("Facebook Audience Network",
                        "Facebook Audience Network is a way for advertisers to place their ads off Facebook and onto a vast library of third party apps. Read about their privacy policy <a href='https://developers.facebook.com/docs/audience-network/policy/'>here.</a>"));
                data.add(new TextViewModel("Links To Other Sites",
                        "Our Service may contain links to other sites that are not operated by us. If you click on a third party link, you will be directed to that third party's site. We strongly advise you to review the Privacy Policy of every site you visit.<br><br>We have no control over and assume no responsibility for the contents, privacy policies or practices of any third party sites or services."));
                data.add(new TextViewModel("Children's Privacy",
                        "Our Service does not address anyone under the age of 18 (Children).<br><br>We do not knowingly collect personally identifiable information from anyone under the age of 18. If you are a parent or guardian and you are aware that your Children has provided us with Personal Data, please contact us. If we become aware that we have collected Personal Data from children without verification of parental consent, we take steps to remove that information from our servers."));
                data.add(new TextViewModel("Contact us",
                        "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at support@studio.example"));
                data.add(new TextViewModel("Changes to this Privacy Policy",
                        "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                data.add(new TextViewModel("", "<i>Last updated: June 18, 2020</i>"));
                // Each case only records its title here; the single setTitle call after the switch
                // applies it.
                toolbarTitle = "Privacy Policy";
                break;
            // The remaining pages each add one block; unlock_tips is the only one with a heading.
            case "about_us":
                data.add(new TextViewModel("",
                        "This App is developed by Bright Apps Studio. Bright Apps Studio or we called BA Studio is a team of android smartphone application developers with simple design and easy to use.<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality contents so that you will never regret after download our apps.<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>Thanks so much, hope our apps are useful."));
                toolbarTitle = "About Developer";
                break;
            case "disclaimer":
                data.add(new TextViewModel("",
                        "\u2022 This app is mainly for inspiration and learning purpose and created from fans for fans.<br><br>\u2022 This application complies with the guiding principles of the US Copyright law <i>fair use</i>.<br><br>\u2022 The contents in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));
                toolbarTitle = "App's Disclaimer";
                break;
            case "contact_us":
                data.add(new TextViewModel("",
                        "You can contact us to report app's bug or suggestions for better quality in the next update.<br><br>Mail us at:<br><i>support@studio.example</i><br><br>See you online."));
                toolbarTitle = "Contact Us";
                break;
            case "unlock_tips":
                data.add(new TextViewModel("Need A Help To Unlock Premium Content?",
                        "<b>Basically, if you want to see the content inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </b><br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu then tap Ok. After that, you have to watch the rewarded ad until it is finished.<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>3. If step 2 has failed, try to close the App and re-open again then back to step 1.<br><br>4. If step 3 has failed, try to restart your device and back to step 1.<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>6. If step 5 has failed, try to uninstall the App then re-install it again and back to step 1."));
                toolbarTitle = "Unlock Tips!";
                break;
            // Any other non-null key falls through to one placeholder block and keeps the empty
            // title.
            default:
                data.add(new TextViewModel("Testing", "Asd"));
                break;
        }
        // Runs for every case, before setupNavigation turns this toolbar into the action bar.
        toolbar.setTitle(toolbarTitle);

        return data;
    }

    /**
     * Looks up the toolbar again and installs it as the support action bar. The two calls below
     * act on the action bar that setSupportActionBar just built from it, so they must come after
     * it.
     */
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * The back key closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the back key, so the superclass does not also handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        // Other keys, such as volume, go on to the default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setupNavigation; it is handled as a back
        // press, not as navigation to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
