/*
 * Reads a Checkpoint XML file into a UserInfoData by walking its child elements once, in a fixed
 * order. parseXml indexes the file with VTD-XML and checks the root name. It then moves one VTDNav
 * cursor through the children: each step searches the later siblings for one element name and, on
 * a match, stores that element's text through the matching setter. The cursor is the only state
 * shared between steps, so each search starts where the last successful one stopped. The text
 * helper turns the text index from getText into the string that is stored.
 */
package net.belnevio.parser;

import com.ximpleware.NavException;
import com.ximpleware.VTDGen;
import com.ximpleware.VTDNav;

public class UserInfoDataParser {
	/**
	 * Returns a new object on each call. When parsing fails or the root is not Checkpoint, every
	 * field is left null. NavException and any other exception from the library propagate to the
	 * caller.
	 */
	public UserInfoData parseXml(String xmlFile) throws Exception {
		UserInfoData uiDat = new UserInfoData();
		VTDGen vg = new VTDGen();
		// The second argument turns on namespace awareness. parseFile reports failure by returning
		// false, which skips all reading and returns the all-null object.
		if (vg.parseFile(xmlFile, true)) {
			VTDNav vn = vg.getNav();
			// A fresh navigator stands on the root element, so this tests the root's name.
			if (vn.matchElement("Checkpoint")) {
				// Children are read in document order: first child, then each following sibling
				if (vn.toElement(VTDNav.FIRST_CHILD, "OpenMyProfile")) {
					// getText gives the index of the element's text token, or -1 for an empty
					// element.
					int key = vn.getText();
					// Where OpenMyProfile is found fixes where all later searches start, so
					// children placed before it in the file are never read.
					uiDat.setOpenMyProfile(text(vn, key));
				} else {
					// Without OpenMyProfile the cursor moves to the first child, which the next block
					// also matches, so the lookups below search among the children, not the root's
					// siblings.
					vn.toElement(VTDNav.FIRST_CHILD);
				}
				// matchElement covers the else branch, where the cursor may already stand on the
				// first child. If that child is OpenIntegralView, a NEXT_SIBLING search alone
				// would miss it, because that search looks only at later siblings. When Checkpoint
				// has no children, the cursor stays on the root; both tests fail, and so does
				// every search below.
				if (vn.matchElement("OpenIntegralView") || vn.toElement(VTDNav.NEXT_SIBLING, "OpenIntegralView")) {
					int key = vn.getText();
					uiDat.setOpenIntegralView(text(vn, key));
				}
				// From here each step calls toElement(NEXT_SIBLING, name). On no match it returns
				// false and leaves the cursor where it was, so children must appear in this order.
				// Example: with <OpenIntegralView/><OpenMyReceiveAddress/><OpenUpgradeRulePage/>,
				// this step jumps past OpenMyReceiveAddress, and the next search, which starts at
				// OpenUpgradeRulePage, never finds it.
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenUpgradeRulePage")) {
					int key = vn.getText();
					uiDat.setOpenUpgradeRulePage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMyReceiveAddress")) {
					int key = vn.getText();
					uiDat.setOpenMyReceiveAddress(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenBandingMobile")) {
					int key = vn.getText();
					uiDat.setOpenBandingMobile(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMenstruationAssistant")) {
					int key = vn.getText();
					uiDat.setOpenMenstruationAssistant(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMySubscribeTags")) {
					int key = vn.getText();
					uiDat.setOpenMySubscribeTags(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMyCollection")) {
					int key = vn.getText();
					uiDat.setOpenMyCollection(text(vn, key));
				}
				// If a name occurs twice after the cursor, only its first occurrence is read; the
				// later copy is passed over by the following searches, which look for other names.
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenBandingSocialPlatform")) {
					int key = vn.getText();
					uiDat.setOpenBandingSocialPlatform(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenSystemSetting")) {
					int key = vn.getText();
					uiDat.setOpenSystemSetting(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenUserLoginPage")) {
					int key = vn.getText();
					uiDat.setOpenUserLoginPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenPostListPage")) {
					int key = vn.getText();
					uiDat.setOpenPostListPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenAttentionPage")) {
					int key = vn.getText();
					uiDat.setOpenAttentionPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenFollowerPage")) {
					int key = vn.getText();
					uiDat.setOpenFollowerPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenEditPersonInfo")) {
					int key = vn.getText();
					uiDat.setOpenEditPersonInfo(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenPostDetailPage")) {
					int key = vn.getText();
					uiDat.setOpenPostDetailPage(text(vn, key));
				}
				// Children whose names appear in no step are simply stepped over by the forward
				// searches, so extra elements do not displace the ones that are read.
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ClickUserSignButton")) {
					int key = vn.getText();
					uiDat.setClickUserSignButton(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ClickCancleAttentionUser")) {
					int key = vn.getText();
					uiDat.setClickCancleAttentionUser(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenUserCenterPage")) {
					int key = vn.getText();
					uiDat.setOpenUserCenterPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "UserLoginSuccess")) {
					int key = vn.getText();
					uiDat.setUserLoginSuccess(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenUserRegisterPage")) {
					int key = vn.getText();
					uiDat.setOpenUserRegisterPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenForgetPwdPage")) {
					int key = vn.getText();
					uiDat.setOpenForgetPwdPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenEditAddressPage")) {
					int key = vn.getText();
					uiDat.setOpenEditAddressPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenSetNewPasswordPage")) {
					int key = vn.getText();
					uiDat.setOpenSetNewPasswordPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "NewPasswordSetSuccess")) {
					int key = vn.getText();
					uiDat.setNewPasswordSetSuccess(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "EnterMenstruationCalendarPage")) {
					int key = vn.getText();
					uiDat.setEnterMenstruationCalendarPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMenstruationCalendarPage")) {
					int key = vn.getText();
					uiDat.setOpenMenstruationCalendarPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMenstruationAnalysisPage")) {
					int key = vn.getText();
					uiDat.setOpenMenstruationAnalysisPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonComeBackCurrentMonth")) {
					int key = vn.getText();
					uiDat.setButtonComeBackCurrentMonth(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMenstruationParaSetting")) {
					int key = vn.getText();
					uiDat.setOpenMenstruationParaSetting(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenModifyUserLoginPwd")) {
					int key = vn.getText();
					uiDat.setOpenModifyUserLoginPwd(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMessageCenterSet")) {
					int key = vn.getText();
					uiDat.setOpenMessageCenterSet(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenImageQualitySet")) {
					int key = vn.getText();
					uiDat.setOpenImageQualitySet(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "AlertIsCleanCache")) {
					int key = vn.getText();
					uiDat.setAlertIsCleanCache(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenSkinSmallSkin")) {
					int key = vn.getText();
					uiDat.setOpenSkinSmallSkin(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenIdeaFeedBack")) {
					int key = vn.getText();
					uiDat.setOpenIdeaFeedBack(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenAboutUsPage")) {
					int key = vn.getText();
					uiDat.setOpenAboutUsPage(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonExitCurrentAccount")) {
					int key = vn.getText();
					uiDat.setButtonExitCurrentAccount(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenShareAppToFriend")) {
					int key = vn.getText();
					uiDat.setOpenShareAppToFriend(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ClickUserCommnetButton")) {
					int key = vn.getText();
					uiDat.setClickUserCommnetButton(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ClickUserShareButton")) {
					int key = vn.getText();
					uiDat.setClickUserShareButton(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonPostCollection")) {
					int key = vn.getText();
					uiDat.setButtonPostCollection(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonPostCancleCollection")) {
					int key = vn.getText();
					uiDat.setButtonPostCancleCollection(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "LabelUserPostContentNum")) {
					int key = vn.getText();
					uiDat.setLabelUserPostContentNum(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenEditUserNickName")) {
					int key = vn.getText();
					uiDat.setOpenEditUserNickName(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenEditUserSign")) {
					int key = vn.getText();
					uiDat.setOpenEditUserSign(text(vn, key));
				}
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenTagsContentPage")) {
					int key = vn.getText();
					uiDat.setOpenTagsContentPage(text(vn, key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "ButtonTagsContentPage")) {
					int key = vn.getText();
					uiDat.setButtonTagsContentPage(text(vn, key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenTagsViewListPage")) {
					int key = vn.getText();
					uiDat.setOpenTagsViewListPage(text(vn, key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenTagsOrderPage")) {
					int key = vn.getText();
					uiDat.setOpenTagsOrderPage(text(vn, key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenPostCollectionPage")) {
					int key = vn.getText();
					uiDat.setOpenPostCollectionPage(text(vn, key));
				}			
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMoreMasterPersonPage")) {
					int key = vn.getText();
					uiDat.setOpenMoreMasterPersonPage(text(vn, key));
				}			
				// Last step: any children after the cursor at this point are never read.
				if (vn.toElement(VTDNav.NEXT_SIBLING, "OpenMoreTagViewPage")) {
					int key = vn.getText();
					uiDat.setOpenMoreTagViewPage(text(vn, key));
				}
			}
		}
		return uiDat;
	}

	/**
	 * The text of the token at key, with entity and character references resolved; "" for an empty
	 * element, whose getText is -1.
	 */
	private static String text(VTDNav vn, int key) throws NavException {
		// Returning "" rather than null keeps an empty element apart from a missing one, whose
		// field the parser leaves null.
		return key == -1 ? "" : vn.toString(key);
	}
}
