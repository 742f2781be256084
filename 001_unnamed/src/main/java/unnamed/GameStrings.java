/*
 * Supplies the game's fixed Chinese text: single labels for menus and battle, shop and inventory
 * prompts, multi-line save, load and chapter-end messages, key help, credits and payment screens.
 * Each method is static and returns either a literal or an array it builds on every call, so
 * callers can edit what they receive without affecting later calls. The only shared state is the
 * public, non-final zeroChar. Only getAboutInfo reaches outside the class: it reads the
 * application version through RPGMIDlet.instance.
 */
package unnamed;

import current.RPGMIDlet;

import javax.microedition.midlet.MIDlet;

public final class GameStrings
{
	/**
	 * Entries 0 to 9 are consecutive code points starting at zeroChar, so the glyph for digit d
	 * sits at index d and equals (char) (zeroChar + d). Index 10 holds one further, unrelated
	 * character.
	 */
	public static char[] digitChars(){
		return new char[] {
            '\uff10', '\uff11', '\uff12', '\uff13', '\uff14',
            '\uff15', '\uff16', '\uff17', '\uff18', '\uff19',
            '\u3000'
        };
	}
	
	/**
	 * Not final, so any code may reassign it. It matches element 0 of digitChars() only while it
	 * is left unchanged.
	 */
	public static char zeroChar = '\uff10';

    /**
     * Written as Unicode escapes, which Java resolves in the source, so this returns an ordinary
     * String constant like the other single-text methods.
     */
    public static String saveErrorMessage(){
		return "\u5b58\u6863\u6709\u8bef\uff01\u8bf7\u518d\u8bd5\u4e00\u6b21";
	}

    public  static String yesText(){
		return "是";
	}

    public static String noText(){
		return "否";
	}

    public static String pressAnyKeyToExit(){
		return "请按任意键离开";
	}

    /**
     * toCharArray builds a new array on every call, as do the other char[] messages below, so
     * callers may change the chars freely.
     */
    public static char[] itemOwnedMessage(){
		return "您目前有/n项物品了".toCharArray();
	}

    public static char[] noSuchItemMessage(){
		return "您目前没有这项物品".toCharArray();
	}

    public static char[] tooManyItemsMessage(){
		return "您这项物品太多了".toCharArray();
	}

    public static char[] noMoneyMessage(){
		return "您没有钱喔".toCharArray();
	}

    public static String confirmSellText(){
		return "是否要卖出";
	}

    public static String confirmBuyText(){
		return "是否要买入";
	}

    /**
     * Entry 2 is built at call time from the MIDlet-Version descriptor property.
     * RPGMIDlet.instance must already be set, or the call throws NullPointerException. If the
     * property is absent, getAppProperty returns null and the entry reads "vnull". The remaining
     * entries run as label and value pairs.
     */
    public static String[] getAboutInfo(){
		return (new String[] {
			"苍神录", "第二章第七回", "v" + ((MIDlet) RPGMIDlet.instance).getAppProperty("MIDlet-Version"), "代理发行", "示例发行商", "发行部门", "客服电话", 
			"010-55501234", "客服邮箱", "service@publisher.example"
		});
	}

    /**
     * Entries are grouped as a role title, one or more name lines, then an empty string that ends
     * the group. The last four entries form a closing block with no empty string after them.
     */
    public static String[] getStaffCredits(){
		return (new String[] {
			"总监", "张一", "", "制作总监", "李二", "", "制作副总监", "赵三", "", "技术、专案管理", "钱四", "", "主企画", "孙五", "", "战斗企划", "周六", "", "地图编制", "吴七", "", "战斗助理", "郑八", "", "视觉设计", "冯九、何十", "褚甲", "", "主程式", "卫乙", "蒋丙、沈丁", "", "测试人员", "吴七、郑八", "韩戊、杨己", "", "技术协力", "朱庚、秦辛", "", "示例工作室", "开发团队", "２００７", "版权所有"
		});
	}

    /**
     * Sixteen entries: a heading, the direction-key section, an empty string, then the number-key
     * section.
     */
    public static String[] getKeyHelp(){
		return (new String[] {
			"按键说明", "手机导向键", "上  上移", "下  下移", "左  左移", "右  右移", "中  确定", "", 
            "数字键部份", "2 上移", "8 下移", "4 左移", "6 右移", "5 确定", "* 系统选单", "* 　回上一步"
		});
	}

    /**
     * Seventeen colour values. Entry 0 has its own value, entries 1 and 8 share a second value,
     * and the other fourteen share a third. A colour is changed by editing the entry at its index.
     */
    public static int[] getColorPalette(){
		return (new int[] {
			16750848, 16776960, 16777215, 16777215, 16777215, 16777215, 16777215, 16777215, 16776960, 16777215, 
			16777215, 16777215, 16777215, 16777215, 16777215, 16777215, 16777215
		});
	}

    /**
     * The text is split by hand into pieces of at most nine characters, as in the save and warning
     * messages below. New wording should keep that width, because this method does no wrapping.
     */
    public static String[] getChapterCompleteMessage(){
		return (new String[] {
			"恭喜您完成本回攻略", "第二章第七回已经结", "束。 ", "为接续第八回冒险，", "现在将为您保存破关", "记录。"
		});
	}

    public static String[] getOverwriteSaveMessage(){
		return (new String[] {
			"手机内已有破关记录", "是否将旧记录覆盖？"
		});
	}

    public static String[] getSaveSuccessMessage(){
		return (new String[] {
			"破关记录已保存！"
		});
	}

    public static String[] getChapterWarning(){
		return (new String[] {
			"请注意：在进入第八", "回之前，请勿删除本", "游戏，否则进度无法", "保存至下一回。！"
		});
	}

    public static String[] getKeepRecordMessage(){
		return (new String[] {
			"旧记录未被覆盖，破", "关记录将维持原来状", "态。"
		});
	}

    public static String getExitPromptText(){
		return "请按任意键离开游戏";
	}

    public static String getMusicLabel(){
		return "音乐";
	}

    public static String getVolumeLabel(){
		return "音量大小";
	}

    public static String getVersionLabel(){
		return "版本说明";
	}

    public static String getCreditsLabel(){
		return "制作人员";
	}

    public static String getHelpLabel(){
		return "操作说明";
	}

    public static String getMainMenuLabel(){
		return "回主选单";
	}

    public static String[] getMemoryFullMessage(){
		return (new String[] {
			"记忆空间不足"
		});
	}

    public static String[] getLoadSuccessMessage(){
		return (new String[] {
			"读取成功"
		});
	}

    public static String[] getLoadFailMessage(){
		return (new String[] {
			"读取失败"
		});
	}

    public static String[] getCannotLoadMessage(){
		return (new String[] {
			"无法读取上回记录"
		});
	}

    /**
     * Eight pieces. The last one repeats the first without its trailing colon.
     */
    public static String[] getLoadFailReasons(){
		return (new String[] {
			"无法读取的原因：", "上回尚未结束", "或是", "上回游戏不存在", "请检查你的", "游戏状态", "确认", "无法读取的原因"
		});
	}

    public static String getNoRecordMessage(){
		return "记录档不存在，请开始一个新的游戏";
	}

    public static String getQuitLabel(){
		return "离开游戏";
	}

    public static String getEscapeFailLabel(){
		return "逃跑失败";
	}

    public static String getEscapeSuccessLabel(){
		return "逃跑成功";
	}

    public static String getWipeOutLabel(){
		return "全灭！";
	}

    public static String getCriticalHitLabel(){
		return "会心一击";
	}

    public static String getVictoryLabel(){
		return "战斗胜利！";
	}

    public static String getObtainPrefix(){
		return "获得 ";
	}

    public static String getExpPrefix(){
		return "经验值 ";
	}

    public static String getGoldPrefix(){
		return "金币 ";
	}

    public static String getActingLabel(){
		return "行动中";
	}

    public static String getTargetLabel(){
		return "目标 :";
	}

    public static String getAllyAllLabel(){
		return "我方全体";
	}

    public static String getEnemyAllLabel(){
		return "敌方全体";
	}

    public static String getCannotEscapeMessage(){
		return "无法逃跑";
	}

    public static String getInvalidTargetMessage(){
		return "无效目标!!";
	}

    public static String getLevelTooLowMessage(){
		return "等级不足无法装备";
	}

    /**
     * Valid indexes are 0 to 4; any other index throws ArrayIndexOutOfBoundsException. The array
     * is rebuilt on every call.
     */
    public static String getEquipHint(int index){
		String[] hints = (new String[] {
			"请至", "装备", "功能", "装备您的武防", "具。"
		});
        return hints[index];
	}

    public static String getUseTargetPrompt(){
		return "要对谁使用？";
	}

    public static String getNoneLabel(){
		return "无";
	}

    public static String getUnequipLabel(){
		return "卸下";
	}

    public static String[] getPriorityOptions(){
		return (new String[] {
			"武器优先", "头部优先", "身体优先", "饰品优先", "戒指优先", "道具优先"
		});
	}

    /**
     * Entries 0 to 4 and entry 6 repeat the text of getMusicLabel, getVolumeLabel, getHelpLabel,
     * getCreditsLabel, getVersionLabel and getQuitLabel. A wording change must be made in both
     * places to stay consistent.
     */
    public static String[] getOptionsMenu(){
		return (new String[] {
			"音乐", "音量大小", "操作说明", "制作人员", "版本说明", "储存进度", "离开游戏"
		});
	}

    public static String getOneLabel(){
		return "一";
	}

    public static String getUpgradeLabel(){
		return "升级";
	}

    public static String[] getStatLabels(){
		return (new String[] {
			"体力最大值+", "法力最大值+", "力量+", "体质+", "敏捷+", "智慧+", "命中+", "?避+"
		});
	}

    public static String getLearnLabel(){
		return "习得";
	}

    /**
     * A prompt line, a question, then the two choices, each with a leading space.
     */
    public static String[] getActivationPrompt(){
		return (new String[] {
			"激活游戏资费4元", "是否确认？", " 是", " 否"
		});
	}

    /**
     * A heading, two choices each starting with a space, then a three-piece note split at the same
     * short width.
     */
    public static String[] getProxyOptions(){
		return (new String[] {
			"WAP收费代理选择", " 不用代理", " 使用代理", "说明：由於各地网络", "有差异，请按顺序尝", "试付费，谢谢支持！"
		});
	}

    /**
     * A waiting line, success, failure, then two contact label and value pairs.
     */
    public static String[] getPaymentMessages(){
		return (new String[] {
			"请耐心等待付费结果", "付费成功", "付费失败", "客服电话", "010-55501234", "客服邮箱", "service@publisher.example"
		});
	}

}
