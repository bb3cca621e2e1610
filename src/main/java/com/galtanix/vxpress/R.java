package com.galtanix.vxpress;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int ic_bullet_option=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int vxmenu=0x7f020002;
    }
    public static final class id {
        public static final int N=0x7f090016;
        public static final int Y=0x7f090017;
        public static final int actWeightText=0x7f090064;
        public static final int action_settings=0x7f09006e;
        public static final int addText=0x7f09000b;
        public static final int addressText=0x7f09002a;
        public static final int arrivalDateText=0x7f090068;
        public static final int artText=0x7f090030;
        public static final int articlesText=0x7f090063;
        public static final int backButton=0x7f09001c;
        public static final int bookingBranchText=0x7f090060;
        public static final int bookingModeText=0x7f090061;
        public static final int bookingText=0x7f090031;
        public static final int bookingbranchSpinner=0x7f09003b;
        public static final int bookingfromText=0x7f090035;
        public static final int bottomBar=0x7f090007;
        public static final int bottomText=0x7f090014;
        public static final int branchDetailsTable=0x7f09001b;
        public static final int button1=0x7f09001d;
        public static final int button2=0x7f09001e;
        public static final int button3=0x7f09001f;
        public static final int button4=0x7f090020;
        public static final int button5=0x7f090021;
        public static final int button6=0x7f090022;
        public static final int cancelButton=0x7f09003f;
        public static final int citySpinner=0x7f090046;
        public static final int cityText=0x7f090055;
        public static final int cont1Text=0x7f09000c;
        public static final int cont2Text=0x7f09000d;
        public static final int contactPersonText=0x7f090053;
        public static final int contactText=0x7f090033;
        public static final int corpEmailText=0x7f090009;
        public static final int crBranchText=0x7f090067;
        public static final int crNoText=0x7f090066;
        public static final int customerCare=0x7f09001a;
        public static final int customerNameText=0x7f090054;
        public static final int customerText=0x7f090040;
        public static final int dateText=0x7f090025;
        public static final int daySpinner=0x7f09004c;
        public static final int deliveredOnText=0x7f090069;
        public static final int deliveryBranchText=0x7f090037;
        public static final int deliveryLocationSpinner=0x7f09003c;
        public static final int deliveryRmkText=0x7f09006b;
        public static final int deliveryStatText=0x7f09006c;
        public static final int deliveryTakenText=0x7f09006a;
        public static final int deliveryText=0x7f090032;
        public static final int deliverytoText=0x7f090036;
        public static final int destSpinner=0x7f09004b;
        public static final int destinationText=0x7f090059;
        public static final int detailText=0x7f09002e;
        public static final int docketDateText=0x7f09005f;
        public static final int docketNo=0x7f09006d;
        public static final int docketNoText=0x7f09005e;
        public static final int drawerButton=0x7f090005;
        public static final int drawer_layout=0x7f090006;
        public static final int emailText=0x7f09000e;
        public static final int freightText=0x7f090034;
        public static final int hourSpinner=0x7f09004f;
        public static final int imageView1=0x7f090001;
        public static final int imageView2=0x7f090008;
        public static final int imageView4=0x7f090003;
        public static final int linearLayout1=0x7f090000;
        public static final int linearLayout2=0x7f090002;
        public static final int locationBy=0x7f090015;
        public static final int locationFinder=0x7f090012;
        public static final int locationInput=0x7f090018;
        public static final int minSpinner=0x7f090050;
        public static final int mobileText=0x7f09002c;
        public static final int monthSpinner=0x7f09004d;
        public static final int nameText=0x7f090029;
        public static final int noOfPackagesText=0x7f090051;
        public static final int noteText=0x7f09003a;
        public static final int originSpinner=0x7f09004a;
        public static final int originText=0x7f090058;
        public static final int paymentTypeText=0x7f090062;
        public static final int pcikupDateText=0x7f09005a;
        public static final int phoneText=0x7f09002b;
        public static final int pickupNumber=0x7f090023;
        public static final int pickupStatus=0x7f090011;
        public static final int pickupTimeText=0x7f09005b;
        public static final int pincodeText=0x7f090052;
        public static final int postaladdress=0x7f090042;
        public static final int rateFinder=0x7f09000f;
        public static final int refnoText=0x7f09005c;
        public static final int reqidText=0x7f090024;
        public static final int salesEmailText=0x7f09000a;
        public static final int schedulePickup=0x7f090010;
        public static final int serviceSpinner=0x7f090049;
        public static final int servicesText=0x7f090057;
        public static final int stateSpinner=0x7f090048;
        public static final int stateText=0x7f090056;
        public static final int statusText=0x7f090027;
        public static final int submitButton=0x7f09003e;
        public static final int telephoneText=0x7f090044;
        public static final int textView1=0x7f090004;
        public static final int textView2=0x7f09005d;
        public static final int textView3=0x7f090041;
        public static final int textView4=0x7f090043;
        public static final int textView5=0x7f090045;
        public static final int textView6=0x7f090047;
        public static final int textView7=0x7f090038;
        public static final int textView8=0x7f090028;
        public static final int textView9=0x7f09002d;
        public static final int timeText=0x7f090026;
        public static final int totalAmtText=0x7f090065;
        public static final int trackButton=0x7f090019;
        public static final int trackCargo=0x7f090013;
        public static final int transitText=0x7f090039;
        public static final int valueText=0x7f09003d;
        public static final int weightText=0x7f09002f;
        public static final int yearSpinner=0x7f09004e;
    }
    public static final class layout {
        public static final int activity_customercare=0x7f030000;
        public static final int activity_locate=0x7f030001;
        public static final int activity_location_finder_result=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_pickstatus=0x7f030004;
        public static final int activity_pickup_status_submit=0x7f030005;
        public static final int activity_rate_finder_submit=0x7f030006;
        public static final int activity_ratefind=0x7f030007;
        public static final int activity_schedule_pickup=0x7f030008;
        public static final int activity_schedule_pickup_confirm=0x7f030009;
        public static final int activity_schedule_pickup_thanks=0x7f03000a;
        public static final int activity_track_cargo_submit=0x7f03000b;
        public static final int activity_trackcargo=0x7f03000c;
        public static final int spinner_item=0x7f03000d;
    }
    public static final class menu {
        public static final int location_finder_result=0x7f080000;
        public static final int location_finder_submit=0x7f080001;
        public static final int main=0x7f080002;
        public static final int pickup_status_submit=0x7f080003;
        public static final int rate_finder_submit=0x7f080004;
        public static final int schedule_pickup_confirm=0x7f080005;
        public static final int thanks=0x7f080006;
        public static final int thankyou=0x7f080007;
        public static final int track_cargo_submit=0x7f080008;
    }
    public static final class raw {
        public static final int back=0x7f040000;
        public static final int bar_bg=0x7f040001;
        public static final int button=0x7f040002;
        public static final int customer=0x7f040003;
        public static final int header=0x7f040004;
        public static final int locate=0x7f040005;
        public static final int pickstatus=0x7f040006;
        public static final int ratefinder=0x7f040007;
        public static final int track=0x7f040008;
        public static final int vxlogo=0x7f040009;
        public static final int vxmennu=0x7f04000a;
    }
    public static final class string {
        public static final int action_settings=0x7f070000;
        public static final int app_name=0x7f070001;
        public static final int hello_world=0x7f070002;
        public static final int service_url=0x7f070003;
        public static final int service_url_pick_req_save=0x7f070004;
        public static final int service_url_pick_req_status=0x7f070005;
        public static final int title_activity_location_finder_result=0x7f070006;
        public static final int title_activity_location_finder_submit=0x7f070007;
        public static final int title_activity_pickup_status_submit=0x7f070008;
        public static final int title_activity_rate_finder_submit=0x7f070009;
        public static final int title_activity_schedule_pickup_confirm=0x7f07000a;
        public static final int title_activity_thanks=0x7f07000b;
        public static final int title_activity_thankyou=0x7f07000c;
        public static final int title_activity_track_cargo_submit=0x7f07000d;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
