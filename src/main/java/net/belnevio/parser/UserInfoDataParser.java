package net.belnevio.parser;

import com.ximpleware.VTDGen;
import com.ximpleware.VTDNav;

/**
 * Fills a UserInfoData from a Checkpoint XML file using VTD-XML cursor navigation.
 */
public class UserInfoDataParser {
	/**
	 * xmlFile is a path for VTDGen.parseFile. An object is always returned unless an exception is
	 * thrown. If the file fails to parse or its root is not Checkpoint, every field in it is null.
	 * Navigation errors from getText or toString propagate to the caller.
	 */
	public UserInfoData parseXml(String xmlFile) throws Exception {
		UserInfoData uiDat = new UserInfoData();
		VTDGen vg = new VTDGen();
		// The true argument turns on namespace awareness. parseFile signals failure by returning
		// false instead of throwing, so an unreadable or malformed file falls through to the empty
		// result.
		if (vg.parseFile(xmlFile, true)) {
			VTDNav vn = vg.getNav();
			// Right after getNav the cursor sits on the root element, so this checks the root's
			// name.
			if (vn.matchElement("Checkpoint")) {
				// Children are read in document order: first child, then each following sibling
				if (vn.toElement(VTDNav.FIRST_CHILD, "OpenMyProfile")) {
					// getText gives the index of the element's text token. toString turns that
					// token into a String with entity and character references resolved.
					int key = vn.getText();
					uiDat.setOpenMyProfile(vn.toString(key));
				}
				// Each lookup searches forward only, starting from the last element matched. A
				// missing element is simply skipped, because the cursor does not move. An element
				// placed before one matched earlier is never seen, so the file's children must
				// follow the order of these blocks. If a name repeats, only its first occurrence
				// after the cursor is read; the next lookup passes over the later copy.
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenIntegralView")) {
					int key = vn.getText();
					uiDat.setOpenIntegralView(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenUpgradeRulePage")) {
					int key = vn.getText();
					uiDat.setOpenUpgradeRulePage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMyReceiveAddress")) {
					int key = vn.getText();
					uiDat.setOpenMyReceiveAddress(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenBandingMobile")) {
					int key = vn.getText();
					uiDat.setOpenBandingMobile(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMenstruationAssistant")) {
					int key = vn.getText();
					uiDat.setOpenMenstruationAssistant(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMySubscribeTags")) {
					int key = vn.getText();
					uiDat.setOpenMySubscribeTags(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMyCollection")) {
					int key = vn.getText();
					uiDat.setOpenMyCollection(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenBandingSocialPlatform")) {
					int key = vn.getText();
					uiDat.setOpenBandingSocialPlatform(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenSystemSetting")) {
					int key = vn.getText();
					uiDat.setOpenSystemSetting(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenUserLoginPage")) {
					int key = vn.getText();
					uiDat.setOpenUserLoginPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenPostListPage")) {
					int key = vn.getText();
					uiDat.setOpenPostListPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenAttentionPage")) {
					int key = vn.getText();
					uiDat.setOpenAttentionPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenFollowerPage")) {
					int key = vn.getText();
					uiDat.setOpenFollowerPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenEditPersonInfo")) {
					int key = vn.getText();
					uiDat.setOpenEditPersonInfo(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenPostDetailPage")) {
					int key = vn.getText();
					uiDat.setOpenPostDetailPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ClickUserSignButton")) {
					int key = vn.getText();
					uiDat.setClickUserSignButton(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ClickCancleAttentionUser")) {
					int key = vn.getText();
					uiDat.setClickCancleAttentionUser(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenUserCenterPage")) {
					int key = vn.getText();
					uiDat.setOpenUserCenterPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "UserLoginSuccess")) {
					int key = vn.getText();
					uiDat.setUserLoginSuccess(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenUserRegisterPage")) {
					int key = vn.getText();
					uiDat.setOpenUserRegisterPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenForgetPwdPage")) {
					int key = vn.getText();
					uiDat.setOpenForgetPwdPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenEditAddressPage")) {
					int key = vn.getText();
					uiDat.setOpenEditAddressPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenSetNewPasswordPage")) {
					int key = vn.getText();
					uiDat.setOpenSetNewPasswordPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "NewPasswordSetSuccess")) {
					int key = vn.getText();
					uiDat.setNewPasswordSetSuccess(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "EnterMenstruationCalendarPage")) {
					int key = vn.getText();
					uiDat.setEnterMenstruationCalendarPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMenstruationCalendarPage")) {
					int key = vn.getText();
					uiDat.setOpenMenstruationCalendarPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMenstruationAnalysisPage")) {
					int key = vn.getText();
					uiDat.setOpenMenstruationAnalysisPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonComeBackCurrentMonth")) {
					int key = vn.getText();
					uiDat.setButtonComeBackCurrentMonth(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMenstruationParaSetting")) {
					int key = vn.getText();
					uiDat.setOpenMenstruationParaSetting(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenModifyUserLoginPwd")) {
					int key = vn.getText();
					uiDat.setOpenModifyUserLoginPwd(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMessageCenterSet")) {
					int key = vn.getText();
					uiDat.setOpenMessageCenterSet(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenImageQualitySet")) {
					int key = vn.getText();
					uiDat.setOpenImageQualitySet(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "AlertIsCleanCache")) {
					int key = vn.getText();
					uiDat.setAlertIsCleanCache(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenSkinSmallSkin")) {
					int key = vn.getText();
					uiDat.setOpenSkinSmallSkin(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenIdeaFeedBack")) {
					int key = vn.getText();
					uiDat.setOpenIdeaFeedBack(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenAboutUsPage")) {
					int key = vn.getText();
					uiDat.setOpenAboutUsPage(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonExitCurrentAccount")) {
					int key = vn.getText();
					uiDat.setButtonExitCurrentAccount(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenShareAppToFriend")) {
					int key = vn.getText();
					uiDat.setOpenShareAppToFriend(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ClickUserCommnetButton")) {
					int key = vn.getText();
					uiDat.setClickUserCommnetButton(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ClickUserShareButton")) {
					int key = vn.getText();
					uiDat.setClickUserShareButton(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonPostCollection")) {
					int key = vn.getText();
					uiDat.setButtonPostCollection(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonPostCancleCollection")) {
					int key = vn.getText();
					uiDat.setButtonPostCancleCollection(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "LabelUserPostContentNum")) {
					int key = vn.getText();
					uiDat.setLabelUserPostContentNum(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenEditUserNickName")) {
					int key = vn.getText();
					uiDat.setOpenEditUserNickName(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenEditUserSign")) {
					int key = vn.getText();
					uiDat.setOpenEditUserSign(vn.toString(key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenTagsContentPage")) {
					int key = vn.getText();
					uiDat.setOpenTagsContentPage(vn.toString(key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonTagsContentPage")) {
					int key = vn.getText();
					uiDat.setButtonTagsContentPage(vn.toString(key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenTagsViewListPage")) {
					int key = vn.getText();
					uiDat.setOpenTagsViewListPage(vn.toString(key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenTagsOrderPage")) {
					int key = vn.getText();
					uiDat.setOpenTagsOrderPage(vn.toString(key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenPostCollectionPage")) {
					int key = vn.getText();
					uiDat.setOpenPostCollectionPage(vn.toString(key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMoreMasterPersonPage")) {
					int key = vn.getText();
					uiDat.setOpenMoreMasterPersonPage(vn.toString(key));
				}			
				// Children whose names no block looks up, and any after the last match, are passed
				// over and never read.
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMoreTagViewPage")) {
					int key = vn.getText();
					uiDat.setOpenMoreTagViewPage(vn.toString(key));
				}
			}
		}
		// The same object comes back whether zero or all fields were read, so callers have to
		// null-check each getter.
		return uiDat;
	}
}
