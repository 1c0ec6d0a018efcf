/*
 * Holds the integer ids that generated binding code uses to name bindable variables and observable
 * properties. Code refers to them by field, never by number, so each id only has to agree with the
 * other tables that share this numbering. Adding or renaming a variable shifts the id of every
 * name sorted after it, so all those tables must be renumbered together.
 */
package net.midetia.android;

/**
 * Ids of the bindable variables and properties, in the form the data-binding compiler generates
 * them: 0 is _all, the rest are numbered in alphabetical order. The values must match
 * DataBinderMapperImpl.InnerBrLookup and the literal ids in the *BindingImpl classes.
 */
public class BR {
  /**
   * In Android data binding, id 0 stands for every property at once, which is why it comes first
   * and sits outside the alphabetical count.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int alert = 2;

  public static final int alertName = 3;

  public static final int block = 4;

  /**
   * The order compares characters by code, so builkCount lands between block and color, and
   * viewModel comes before viewModelInfos because a prefix sorts first.
   */
  public static final int builkCount = 5;

  public static final int color = 6;

  public static final int comment = 7;

  public static final int conversationUsersNames = 8;

  public static final int createdTime = 9;

  public static final int desc = 10;

  public static final int displayComments = 11;

  public static final int displayCommentsContainer = 12;

  public static final int displayForm = 13;

  public static final int displayLoadMoreComments = 14;

  public static final int displayViewAllComments = 15;

  public static final int email = 16;

  public static final int emailVO = 17;

  public static final int excludedCount = 18;

  public static final int facebookVO = 19;

  public static final int folder = 20;

  public static final int fullname = 21;

  public static final int havePrioritySources = 22;

  public static final int header = 23;

  public static final int holder = 24;

  /**
   * Uppercase letters sort before lowercase ones, which is why icSource (25) precedes icon (26): S
   * is compared against o and has the smaller code.
   */
  public static final int icSource = 25;

  public static final int icon = 26;

  public static final int image = 27;

  public static final int isBuilkEdit = 28;

  public static final int keyword = 29;

  public static final int mention = 30;

  public static final int mentionDialog = 31;

  public static final int message = 32;

  public static final int mobile = 33;

  public static final int mobileVO = 34;

  public static final int name = 35;

  public static final int negativeButtonText = 36;

  public static final int number = 37;

  public static final int optionalCount = 38;

  public static final int page = 39;

  public static final int participant = 40;

  public static final int position = 41;

  public static final int positiveButtonText = 42;

  public static final int post = 43;

  public static final int presenter = 44;

  public static final int profilePicture = 45;

  public static final int redirect = 46;

  public static final int requiredCount = 47;

  public static final int segmentFilterVO = 48;

  public static final int segmentHeaderVO = 49;

  public static final int selected = 50;

  public static final int signinText = 51;

  public static final int socialAccount = 52;

  public static final int source = 53;

  public static final int sourceInfo = 54;

  public static final int subtitle = 55;

  public static final int title = 56;

  public static final int twitterInfo = 57;

  public static final int twitterVO = 58;

  public static final int username = 59;

  public static final int viewAllComments = 60;

  public static final int viewModel = 61;

  public static final int viewModelInfos = 62;

  public static final int vo = 63;

  public static final int webVO = 64;
}
