package talk.to.animal.cat.peetabouzi.freecko;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int da=0x7f020000;
        public static final int dog=0x7f020001;
        public static final int hfs=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int nonet=0x7f020004;
        public static final int ttypcat=0x7f020005;
        public static final int ttypcatcomingsoooon=0x7f020006;
        public static final int ttypdog=0x7f020007;
        public static final int ttypdogfull=0x7f020008;
    }
    public static final class id {
        public static final int Button01=0x7f050008;
        public static final int TextView01=0x7f050002;
        public static final int TextView02=0x7f050004;
        public static final int TextView03=0x7f050005;
        public static final int button1=0x7f050006;
        public static final int button2=0x7f05000d;
        public static final int coPrekladam=0x7f050011;
        public static final int imageButton1=0x7f05000b;
        public static final int imageButton2=0x7f05000e;
        public static final int imageButton3=0x7f05000c;
        public static final int imageView1=0x7f05000a;
        public static final int mEdit=0x7f050009;
        public static final int progressBar1=0x7f05000f;
        public static final int relativeLayout1=0x7f050000;
        public static final int restartButton=0x7f050007;
        public static final int text2=0x7f050010;
        public static final int textView1=0x7f050001;
        public static final int textView2=0x7f050003;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int eight=0x7f030001;
        public static final int howto=0x7f030002;
        public static final int main=0x7f030003;
        public static final int notext=0x7f030004;
        public static final int oneword=0x7f030005;
        public static final int played=0x7f030006;
        public static final int playing=0x7f030007;
        public static final int translating=0x7f030008;
    }
    public static final class raw {
        public static final int bye1000=0x7f040000;
        public static final int come2100=0x7f040001;
        public static final int ctrnacty1230=0x7f040002;
        public static final int ctvrty850=0x7f040003;
        public static final int desaty1200=0x7f040004;
        public static final int devatenacty525=0x7f040005;
        public static final int devaty720=0x7f040006;
        public static final int drink1400=0x7f040007;
        public static final int druhy850=0x7f040008;
        public static final int dvacaty650=0x7f040009;
        public static final int dvacatyctvrty700=0x7f04000a;
        public static final int dvacatydruhy700=0x7f04000b;
        public static final int dvacatypaty1400=0x7f04000c;
        public static final int dvacatyprvni500=0x7f04000d;
        public static final int dvacatysedmy850=0x7f04000e;
        public static final int dvacatysesty700=0x7f04000f;
        public static final int dvacatytreti500=0x7f040010;
        public static final int dvanacty1300=0x7f040011;
        public static final int getout1900=0x7f040012;
        public static final int hello550=0x7f040013;
        public static final int howareyou2100=0x7f040014;
        public static final int jedenacty650=0x7f040015;
        public static final int likeit9000=0x7f040016;
        public static final int no=0x7f040017;
        public static final int osmnacty530=0x7f040018;
        public static final int osmy660=0x7f040019;
        public static final int patnacty850=0x7f04001a;
        public static final int paty640=0x7f04001b;
        public static final int please=0x7f04001c;
        public static final int prvni1200=0x7f04001d;
        public static final int sedmnacty400=0x7f04001e;
        public static final int sedmy550=0x7f04001f;
        public static final int sestnacty700=0x7f040020;
        public static final int sesty630=0x7f040021;
        public static final int treti550=0x7f040022;
        public static final int trinacty1200=0x7f040023;
        public static final int understand2800=0x7f040024;
        public static final int vikricnik1000=0x7f040025;
        public static final int yes950=0x7f040026;
    }
    public static final class string {
        public static final int about=0x7f06000a;
        public static final int app_name=0x7f060001;
        public static final int app_name2=0x7f06000e;
        public static final int app_nametwo=0x7f06000f;
        public static final int back=0x7f060007;
        public static final int exit=0x7f060005;
        public static final int getMore=0x7f060009;
        public static final int hello=0x7f060000;
        public static final int howTo=0x7f06000b;
        public static final int howto=0x7f06000c;
        public static final int lebedko=0x7f060003;
        public static final int loremipsum=0x7f06000d;
        public static final int phrase=0x7f060006;
        public static final int translate=0x7f060008;
        public static final int translating=0x7f060004;
        public static final int vkladanyText=0x7f060002;
    }
    public static final class style {
        public static final int cheese=0x7f070002;
        public static final int layout=0x7f070001;
        public static final int text=0x7f070000;
    }
}
