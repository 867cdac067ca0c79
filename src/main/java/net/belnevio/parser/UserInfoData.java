/*
 * Holds the text read from the children of a Checkpoint XML element, one String per child name, as
 * UserInfoDataParser.parseXml fills it. The class is a plain holder: its fields are only read and
 * written through getter and setter pairs, with no checks, conversion or defaults. The parser
 * creates one instance per file and calls a setter each time it finds the matching element. A
 * field stays null when its element was absent or skipped, and holds "" when the element was
 * present but empty. The order of the fields here has no effect; the order that matters is the
 * parser's sequence of lookups.
 */
package net.belnevio.parser;

/**
 * There is only the implicit no-argument constructor, so every field starts null until a setter
 * runs. There is no locking, and equals and hashCode are not overridden, so two holders with
 * identical values are unequal under equals and compare by identity.
 */
public class UserInfoData {
	/**
	 * Each field name equals the element name the parser searches for, but the link runs only
	 * through the setter that each parser step calls. Changing an element name means changing the
	 * string literal in the parser, not just this field.
	 */
	private String OpenBandingSocialPlatform;
	private String OpenTagsOrderPage;
	private String OpenUserCenterPage;
	/**
	 * Filled by the parser's last lookup, so it is set only if its element comes after every other
	 * element that was found.
	 */
	private String OpenMoreTagViewPage;
	private String OpenMoreMasterPersonPage;
	/**
	 * The parser matches the element name in exactly this spelling, character for character, so
	 * the XML must use the same spelling for this field to be filled.
	 */
	private String ClickCancleAttentionUser;
	/**
	 * Stored as the raw element text; nothing here converts it to a number, so a caller that needs
	 * one must also handle "" and null.
	 */
	private String LabelUserPostContentNum;
	private String ClickUserSignButton;
	private String OpenUpgradeRulePage;
	private String OpenPostCollectionPage;
	/**
	 * Separate from OpenMenstruationCalendarPage; the parser reads the two from different elements
	 * and looks for this one first.
	 */
	private String EnterMenstruationCalendarPage;
	private String OpenTagsViewListPage;
	private String ButtonTagsContentPage;
	private String OpenTagsContentPage;
	private String OpenEditUserNickName;
	private String OpenEditUserSign;
	private String ButtonPostCollection;
	private String ButtonPostCancleCollection;
	/**
	 * Like the field above, this is filled only when the XML uses this exact element spelling.
	 */
	private String ClickUserCommnetButton;
	private String ClickUserShareButton;
	private String OpenMenstruationParaSetting;
	private String ButtonExitCurrentAccount;
	private String OpenModifyUserLoginPwd;
	private String OpenMessageCenterSet;
	private String OpenImageQualitySet;
	private String AlertIsCleanCache;
	private String OpenSkinSmallSkin;
	private String OpenIdeaFeedBack;
	private String OpenAboutUsPage;
	private String ButtonComeBackCurrentMonth;
	private String OpenMenstruationCalendarPage;
	private String OpenMenstruationAnalysisPage;
	private String OpenSetNewPasswordPage;
	private String NewPasswordSetSuccess;
	private String OpenEditAddressPage;
	private String OpenUserRegisterPage;
	private String OpenForgetPwdPage;
	private String OpenPostListPage;
	private String OpenAttentionPage;
	private String OpenFollowerPage;
	private String OpenEditPersonInfo;
	private String OpenMenstruationAssistant;
	private String OpenMySubscribeTags;
	private String OpenMyCollection;
	private String OpenMyReceiveAddress;
	private String OpenSystemSetting;
	private String OpenShareAppToFriend;
	private String OpenBandingMobile;
	private String OpenIntegralView;
	private String OpenPostDetailPage;
	/**
	 * Filled by the parser's first lookup, which searches all of Checkpoint's children for it
	 * rather than a fixed position.
	 */
	private String OpenMyProfile;
	private String OpenUserLoginPage;
	private String UserLoginSuccess;
	
	/**
	 * Returns null when the parser never set the field, which is distinct from "" for an empty
	 * element; a caller that only tests isEmpty() would throw a NullPointerException on null.
	 */
	public String getOpenBandingSocialPlatform() {
		return OpenBandingSocialPlatform;
	}
	/**
	 * Stores the reference as given, null included; a later call overwrites the earlier value.
	 */
	public void setOpenBandingSocialPlatform(String openBandingSocialPlatform) {
		// The fields are capitalised while the parameters are not, so the bare field name on the
		// left refers to the field without needing this.
		OpenBandingSocialPlatform = openBandingSocialPlatform;
	}
	public String getOpenTagsOrderPage() {
		return OpenTagsOrderPage;
	}
	public void setOpenTagsOrderPage(String openTagsOrderPage) {
		OpenTagsOrderPage = openTagsOrderPage;
	}
	public String getOpenUserCenterPage() {
		return OpenUserCenterPage;
	}
	public void setOpenUserCenterPage(String openUserCenterPage) {
		OpenUserCenterPage = openUserCenterPage;
	}
	public String getOpenMoreTagViewPage() {
		return OpenMoreTagViewPage;
	}
	public void setOpenMoreTagViewPage(String openMoreTagViewPage) {
		OpenMoreTagViewPage = openMoreTagViewPage;
	}
	public String getOpenMoreMasterPersonPage() {
		return OpenMoreMasterPersonPage;
	}
	public void setOpenMoreMasterPersonPage(String openMoreMasterPersonPage) {
		OpenMoreMasterPersonPage = openMoreMasterPersonPage;
	}
	public String getClickCancleAttentionUser() {
		return ClickCancleAttentionUser;
	}
	public void setClickCancleAttentionUser(String clickCancleAttentionUser) {
		ClickCancleAttentionUser = clickCancleAttentionUser;
	}
	public String getLabelUserPostContentNum() {
		return LabelUserPostContentNum;
	}
	public void setLabelUserPostContentNum(String labelUserPostContentNum) {
		LabelUserPostContentNum = labelUserPostContentNum;
	}
	public String getClickUserSignButton() {
		return ClickUserSignButton;
	}
	public void setClickUserSignButton(String clickUserSignButton) {
		ClickUserSignButton = clickUserSignButton;
	}
	public String getOpenUpgradeRulePage() {
		return OpenUpgradeRulePage;
	}
	public void setOpenUpgradeRulePage(String openUpgradeRulePage) {
		OpenUpgradeRulePage = openUpgradeRulePage;
	}
	public String getOpenPostCollectionPage() {
		return OpenPostCollectionPage;
	}
	public void setOpenPostCollectionPage(String openPostCollectionPage) {
		OpenPostCollectionPage = openPostCollectionPage;
	}
	public String getEnterMenstruationCalendarPage() {
		return EnterMenstruationCalendarPage;
	}
	public void setEnterMenstruationCalendarPage(
			String enterMenstruationCalendarPage) {
		EnterMenstruationCalendarPage = enterMenstruationCalendarPage;
	}
	public String getOpenTagsViewListPage() {
		return OpenTagsViewListPage;
	}
	public void setOpenTagsViewListPage(String openTagsViewListPage) {
		OpenTagsViewListPage = openTagsViewListPage;
	}
	public String getButtonTagsContentPage() {
		return ButtonTagsContentPage;
	}
	public void setButtonTagsContentPage(String buttonTagsContentPage) {
		ButtonTagsContentPage = buttonTagsContentPage;
	}
	public String getOpenTagsContentPage() {
		return OpenTagsContentPage;
	}
	public void setOpenTagsContentPage(String openTagsContentPage) {
		OpenTagsContentPage = openTagsContentPage;
	}
	public String getOpenEditUserNickName() {
		return OpenEditUserNickName;
	}
	public void setOpenEditUserNickName(String openEditUserNickName) {
		OpenEditUserNickName = openEditUserNickName;
	}
	public String getOpenEditUserSign() {
		return OpenEditUserSign;
	}
	public void setOpenEditUserSign(String openEditUserSign) {
		OpenEditUserSign = openEditUserSign;
	}
	public String getButtonPostCollection() {
		return ButtonPostCollection;
	}
	public void setButtonPostCollection(String buttonPostCollection) {
		ButtonPostCollection = buttonPostCollection;
	}
	public String getButtonPostCancleCollection() {
		return ButtonPostCancleCollection;
	}
	public void setButtonPostCancleCollection(String buttonPostCancleCollection) {
		ButtonPostCancleCollection = buttonPostCancleCollection;
	}
	public String getClickUserCommnetButton() {
		return ClickUserCommnetButton;
	}
	public void setClickUserCommnetButton(String clickUserCommnetButton) {
		ClickUserCommnetButton = clickUserCommnetButton;
	}
	public String getClickUserShareButton() {
		return ClickUserShareButton;
	}
	public void setClickUserShareButton(String clickUserShareButton) {
		ClickUserShareButton = clickUserShareButton;
	}
	public String getOpenMenstruationParaSetting() {
		return OpenMenstruationParaSetting;
	}
	public void setOpenMenstruationParaSetting(
			String openMenstruationParaSetting) {
		OpenMenstruationParaSetting = openMenstruationParaSetting;
	}
	public String getButtonExitCurrentAccount() {
		return ButtonExitCurrentAccount;
	}
	public void setButtonExitCurrentAccount(String buttonExitCurrentAccount) {
		ButtonExitCurrentAccount = buttonExitCurrentAccount;
	}
	public String getOpenModifyUserLoginPwd() {
		return OpenModifyUserLoginPwd;
	}
	public void setOpenModifyUserLoginPwd(String openModifyUserLoginPwd) {
		OpenModifyUserLoginPwd = openModifyUserLoginPwd;
	}
	public String getOpenMessageCenterSet() {
		return OpenMessageCenterSet;
	}
	public void setOpenMessageCenterSet(String openMessageCenterSet) {
		OpenMessageCenterSet = openMessageCenterSet;
	}
	public String getOpenImageQualitySet() {
		return OpenImageQualitySet;
	}
	public void setOpenImageQualitySet(String openImageQualitySet) {
		OpenImageQualitySet = openImageQualitySet;
	}
	public String getAlertIsCleanCache() {
		return AlertIsCleanCache;
	}
	public void setAlertIsCleanCache(String alertIsCleanCache) {
		AlertIsCleanCache = alertIsCleanCache;
	}
	public String getOpenSkinSmallSkin() {
		return OpenSkinSmallSkin;
	}
	public void setOpenSkinSmallSkin(String openSkinSmallSkin) {
		OpenSkinSmallSkin = openSkinSmallSkin;
	}
	public String getOpenIdeaFeedBack() {
		return OpenIdeaFeedBack;
	}
	public void setOpenIdeaFeedBack(String openIdeaFeedBack) {
		OpenIdeaFeedBack = openIdeaFeedBack;
	}
	public String getOpenAboutUsPage() {
		return OpenAboutUsPage;
	}
	public void setOpenAboutUsPage(String openAboutUsPage) {
		OpenAboutUsPage = openAboutUsPage;
	}
	public String getButtonComeBackCurrentMonth() {
		return ButtonComeBackCurrentMonth;
	}
	public void setButtonComeBackCurrentMonth(String buttonComeBackCurrentMonth) {
		ButtonComeBackCurrentMonth = buttonComeBackCurrentMonth;
	}
	public String getOpenMenstruationCalendarPage() {
		return OpenMenstruationCalendarPage;
	}
	public void setOpenMenstruationCalendarPage(String openMenstruationCalendarPage) {
		OpenMenstruationCalendarPage = openMenstruationCalendarPage;
	}
	public String getOpenMenstruationAnalysisPage() {
		return OpenMenstruationAnalysisPage;
	}
	public void setOpenMenstruationAnalysisPage(String openMenstruationAnalysisPage) {
		OpenMenstruationAnalysisPage = openMenstruationAnalysisPage;
	}
	public String getOpenSetNewPasswordPage() {
		return OpenSetNewPasswordPage;
	}
	public void setOpenSetNewPasswordPage(String openSetNewPasswordPage) {
		OpenSetNewPasswordPage = openSetNewPasswordPage;
	}
	public String getNewPasswordSetSuccess() {
		return NewPasswordSetSuccess;
	}
	public void setNewPasswordSetSuccess(String newPasswordSetSuccess) {
		NewPasswordSetSuccess = newPasswordSetSuccess;
	}
	public String getOpenEditAddressPage() {
		return OpenEditAddressPage;
	}
	public void setOpenEditAddressPage(String openEditAddressPage) {
		OpenEditAddressPage = openEditAddressPage;
	}
	public String getOpenUserRegisterPage() {
		return OpenUserRegisterPage;
	}
	public void setOpenUserRegisterPage(String openUserRegisterPage) {
		OpenUserRegisterPage = openUserRegisterPage;
	}
	public String getOpenForgetPwdPage() {
		return OpenForgetPwdPage;
	}
	public void setOpenForgetPwdPage(String openForgetPwdPage) {
		OpenForgetPwdPage = openForgetPwdPage;
	}
	public String getOpenPostListPage() {
		return OpenPostListPage;
	}
	public void setOpenPostListPage(String openPostListPage) {
		OpenPostListPage = openPostListPage;
	}
	public String getOpenAttentionPage() {
		return OpenAttentionPage;
	}
	public void setOpenAttentionPage(String openAttentionPage) {
		OpenAttentionPage = openAttentionPage;
	}
	public String getOpenFollowerPage() {
		return OpenFollowerPage;
	}
	public void setOpenFollowerPage(String openFollowerPage) {
		OpenFollowerPage = openFollowerPage;
	}
	public String getOpenEditPersonInfo() {
		return OpenEditPersonInfo;
	}
	public void setOpenEditPersonInfo(String openEditPersonInfo) {
		OpenEditPersonInfo = openEditPersonInfo;
	}
	public String getOpenMenstruationAssistant() {
		return OpenMenstruationAssistant;
	}
	public void setOpenMenstruationAssistant(String openMenstruationAssistant) {
		OpenMenstruationAssistant = openMenstruationAssistant;
	}
	public String getOpenMySubscribeTags() {
		return OpenMySubscribeTags;
	}
	public void setOpenMySubscribeTags(String openMySubscribeTags) {
		OpenMySubscribeTags = openMySubscribeTags;
	}
	public String getOpenMyCollection() {
		return OpenMyCollection;
	}
	public void setOpenMyCollection(String openMyCollection) {
		OpenMyCollection = openMyCollection;
	}
	public String getOpenMyReceiveAddress() {
		return OpenMyReceiveAddress;
	}
	public void setOpenMyReceiveAddress(String openMyReceiveAddress) {
		OpenMyReceiveAddress = openMyReceiveAddress;
	}
	public String getOpenSystemSetting() {
		return OpenSystemSetting;
	}
	public void setOpenSystemSetting(String openSystemSetting) {
		OpenSystemSetting = openSystemSetting;
	}
	public String getOpenShareAppToFriend() {
		return OpenShareAppToFriend;
	}
	public void setOpenShareAppToFriend(String OpenShareAppToFriend) {
		// Here the parameter has exactly the field's name and shadows it. The this. prefix is what
		// makes the assignment reach the field; without it the parameter would be assigned to
		// itself and the field would stay null.
		this.OpenShareAppToFriend = OpenShareAppToFriend;
	}
	public String getOpenBandingMobile() {
		return OpenBandingMobile;
	}
	public void setOpenBandingMobile(String openBandingMobile) {
		OpenBandingMobile = openBandingMobile;
	}
	public String getOpenIntegralView() {
		return OpenIntegralView;
	}
	public void setOpenIntegralView(String openIntegralView) {
		OpenIntegralView = openIntegralView;
	}
	public String getOpenPostDetailPage() {
		return OpenPostDetailPage;
	}
	public void setOpenPostDetailPage(String openPostDetailPage) {
		OpenPostDetailPage = openPostDetailPage;
	}
	public String getOpenMyProfile() {
		return OpenMyProfile;
	}
	public void setOpenMyProfile(String openMyProfile) {
		OpenMyProfile = openMyProfile;
	}
	public String getOpenUserLoginPage() {
		return OpenUserLoginPage;
	}
	public void setOpenUserLoginPage(String openUserLoginPage) {
		OpenUserLoginPage = openUserLoginPage;
	}
	/**
	 * Like every getter here, this returns the stored reference itself; Strings are immutable, so
	 * callers can't change the holder through it.
	 */
	public String getUserLoginSuccess() {
		return UserLoginSuccess;
	}
	public void setUserLoginSuccess(String userLoginSuccess) {
		UserLoginSuccess = userLoginSuccess;
	}

}
