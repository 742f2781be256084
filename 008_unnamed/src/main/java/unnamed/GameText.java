/*
 * Holds the game's fixed display text as static methods. Single labels come back as String
 * literals, longer texts as String arrays with one entry per line, and four messages as char
 * arrays. Every method that returns an array builds a new one on each call, so a caller may change
 * the result without affecting later calls. aboutInfo is the only method that reads anything
 * outside this class, taking the version from the running MIDlet's application properties. Several
 * lists repeat literals that also have single-label methods, and these copies are kept in step by
 * hand.
 */
package unnamed;

import current.RPGMIDlet;

import javax.microedition.midlet.MIDlet;

public final class GameText
{
    /**
     * Public and not final, so any class can reassign it. digitChars uses its own literals and
     * does not read this field, so changing it leaves that table as it was.
     */
    public static char fullWidthZero = '\uff10'; //decimal 65296
    
    public static char[] digitChars()
    {
        // The first ten entries are consecutive code points, so index d, for d from 0 to 9, equals
        // fullWidthZero + d. For example, index 7 is 65296 + 7 = 65303, which is 0xFF17. Index 10
        // breaks the run and holds a separate character, so the array has eleven entries.
        return new char[] {'\uff10', '\uff11', '\uff12', '\uff13', '\uff14', '\uff15', '\uff16', '\uff17', '\uff18', '\uff19', '\u3000'};
    }
    
    public static String saveErrorMessage()
    {
        // Each single-String method here returns the same interned literal on every call, so
        // results from two calls are identical objects.
        String str = "\u5b58\u6863\u6709\u8bef\uff01\u8bf7\u518d\u8bd5\u4e00\u6b21";
        return str;
    }
    
    public static String yesLabel()
    {
        // yesLabel and noLabel are one character each. activationPrompt repeats the same two
        // characters as its entries 2 and 3, each with a leading space, so editing them here does
        // not change that copy.
        String str = "\u662f";
        return str;
    }
    
    public static String noLabel()
    {
        String str = "\u5426";
        return str;
    }
    
    public static String pressAnyKeyToExitPrompt()
    {
        // pressAnyKeyToQuitGame returns this same text with two more characters appended. The two
        // literals are separate, so a change to one does not carry over to the other.
        String str = "\u8bf7\u6309\u4efb\u610f\u952e\u79bb\u5f00";
        return str;
    }
    
    public static char[] hasItemMessage()
    {
        // The '/' and 'n' in the middle are two ordinary characters, not a newline escape, and the
        // returned array holds them as they are. Like the three methods below, this copies a
        // literal with toCharArray, which gives a fresh array on each call.
        return "\u60a8\u76ee\u524d\u6709/n\u9879\u7269\u54c1\u4e86".toCharArray();
    }
    
    public static char[] noItemMessage()
    {
        return "\u60a8\u76ee\u524d\u6ca1\u6709\u8fd9\u9879\u7269\u54c1".toCharArray();
    }
    
    public static char[] tooManyItemsMessage()
    {
        return "\u60a8\u8fd9\u9879\u7269\u54c1\u592a\u591a\u4e86".toCharArray();
    }
    
    public static char[] noMoneyMessage()
    {
        return "\u60a8\u6ca1\u6709\u94b1\u5594".toCharArray();
    }
    
    public static String confirmSellPrompt()
    {
        // confirmSellPrompt and confirmBuyPrompt share their first three characters and differ
        // only in the last two. Their first two characters are the yesLabel character followed by
        // the noLabel character.
        String str = "\u662f\u5426\u8981\u5356\u51fa";
        return str;
    }
    
    public static String confirmBuyPrompt()
    {
        String str = "\u662f\u5426\u8981\u4e70\u5165";
        return str;
    }
    
    public static String[] aboutInfo()
    {
        // The property is read again on every call, not cached. getAppProperty returns null when
        // the application descriptor lacks the property, and the concatenation at index 2 then
        // yields the letter v followed by the text null.
        String version = ((MIDlet)RPGMIDlet.a).getAppProperty("MIDlet-Version");

        // Ten entries. Indices 6 to 9 are the same four literals that paymentMessages returns at
        // indices 3 to 6, so editing one list does not update the other.
        return new String[] {
            "\u82cd\u795e\u5f55", //title
            "\u7b2c\u4e8c\u7ae0\u7b2c\u516b\u56de", //subtitle
            "v" + version, //version
            "\u4ee3\u7406\u53d1\u884c", //distributed by
            "\u661f\u6cb3\u6570\u7801", //company name
            "\u6709\u9650\u516c\u53f8", //continuation
            "\u5ba2\u670d\u7535\u8bdd", //customer service phone
            "000-00000000", //phone number
            "\u5ba2\u670d\u90ae\u7bb1", //customer service email
            "service@game.example" //email address
        };
    }
    
    public static String[] creditsList()
    {
        // Forty-three entries in all. Each group after the first begins with an empty string, then
        // a heading, then a name entry. The first group has no leading empty string. Some groups
        // carry one more name entry after the first with no empty string before it, so a reader of
        // this list cannot assume a fixed stride of three.
        return new String[] {
            "\u603b\u76d1", "\u6210\u5458A",          //Director
            "", "\u5236\u4f5c\u603b\u76d1", "\u6210\u5458B",      //Production Supervisor
            "", "\u5236\u4f5c\u526f\u603b\u76d1", "\u6210\u5458C",    //Associate Producer
            "", "\u6280\u672f\u3001\u4e13\u6848\u7ba1\u7406", "\u6210\u5458D",//Technical/Project Management
            "", "\u4e3b\u4f01\u753b", "\u6210\u5458E",  //Lead Planner
            "", "\u6218\u6597\u4f01\u5212", "\u6210\u5458F",     //Battle Planner
            "", "\u5730\u56fe\u7f16\u5236", "\u6210\u5458G",      //Map Design
            "", "\u6218\u6597\u52a9\u7406", "\u6210\u5458H",      //Battle Assistant
            "", "\u89c6\u89c9\u8bbe\u8ba1", "\u6210\u5458I\u3001\u6210\u5458J", //Visual Design
            "\u6210\u5458K",
            "", "\u4e3b\u7a0b\u5f0f", "\u6210\u5458L",//Lead Programmer
            "\u6210\u5458M\u3001\u6210\u5458N",
            "", "\u6d4b\u8bd5\u4eba\u5458", "\u6210\u5458G\u3001\u6210\u5458H", //Test Team
            "\u6210\u5458O\u3001\u6210\u5458P",
            "", "\u6280\u672f\u534f\u529b", "\u6210\u5458Q\u3001\u6210\u5458R", //Technical Support
            "", "\u5149\u5f71\u4e92\u52a8", "\u80a1\u4efd\u6709\u9650\u516c\u53f8",
            "\uff12\uff10\uff10\uff17", //2007
            "\u7248\u6743\u6240\u6709" //All Rights Reserved
        };
    }
    
    public static String[] keyHelpList()
    {
        // Sixteen entries. Index 7 is the empty string between the two key groups, so the second
        // group starts at index 8.
        return new String[] {
            "\u6309\u952e\u8bf4\u660e",          //Key Controls
            "\u624b\u673a\u5bfc\u5411\u952e",  //Navigation Keys
            "\u4e0a  \u4e0a\u79fb",          //Up: Move Up
            "\u4e0b  \u4e0b\u79fb",          //Down: Move Down
            "\u5de6  \u5de6\u79fb",          //Left: Move Left
            "\u53f3  \u53f3\u79fb",          //Right: Move Right
            "\u4e2d  \u786e\u5b9a",          //Center: Confirm
            "",
            "\u6570\u5b57\u952e\u90e8\u4efd",  //Number Keys Section
            "2 \u4e0a\u79fb",           //2: Move Up
            "8 \u4e0b\u79fb",           //8: Move Down
            "4 \u5de6\u79fb",           //4: Move Left
            "6 \u53f3\u79fb",           //6: Move Right
            "5 \u786e\u5b9a",           //5: Confirm
            "* \u7cfb\u7edf\u9009\u5355",     //*: System Menu
            "* \u3000\u56de\u4e0a\u4e00\u6b65"    //*: Go Back
        };
    }
    
    public static int[] colorPalette()
    {
        // Seventeen 24-bit RGB values with no alpha byte in the top eight bits. Only indices 0, 1
        // and 8 differ from 0xFFFFFF: index 0 is 0xFF9900, and 1 and 8 are 0xFFFF00. The method
        // takes no index, so callers choose a colour by position in the returned array.
        return new int[] {
            0xFF9900, 0xFFFF00, 0xFFFFFF,
            0xFFFFFF, 0xFFFFFF, 0xFFFFFF,
            0xFFFFFF, 0xFFFFFF, 0xFFFF00,
            0xFFFFFF, 0xFFFFFF, 0xFFFFFF,
            0xFFFFFF, 0xFFFFFF, 0xFFFFFF,
            0xFFFFFF, 0xFFFFFF
        };
    }

    public static String[] chapterEndText()
    {
        // Six entries. The first six characters of entry 1 match aboutInfo's subtitle entry. Entry
        // 2 ends in a trailing space, which is part of the returned text.
        return new String[] {
            "\u606d\u559c\u60a8\u5b8c\u6210\u672c\u56de\u653b\u7565", 
            "\u7b2c\u4e8c\u7ae0\u7b2c\u516b\u56de\u5df2\u7ecf\u7ed3", 
            "\u675f\u3002 ", 
            "\u4e3a\u63a5\u7eed\u7b2c\u4e5d\u56de\u5192\u9669\uff0c", 
            "\u73b0\u5728\u5c06\u4e3a\u60a8\u4fdd\u5b58\u7834\u5173", 
            "\u8bb0\u5f55\u3002"
        };
    }

    public static String[] overwriteSavePrompt()
    {
        return new String[] {
            "\u624b\u673a\u5185\u5df2\u6709\u7834\u5173\u8bb0\u5f55", 
            "\u662f\u5426\u5c06\u65e7\u8bb0\u5f55\u8986\u76d6\uff1f"
        };
    }

    public static String[] saveCompleteMessage()
    {
        // Returned as a one-element array rather than a String. memoryInsufficientMessage and the
        // three read messages below use the same shape as the longer multi-line prompts.
        return new String[] {
            "\u7834\u5173\u8bb0\u5f55\u5df2\u4fdd\u5b58\uff01"
        };
    }

    public static String[] ninthChapterNotice()
    {
        return new String[] {
            "\u8bf7\u6ce8\u610f\uff1a\u5728\u8fdb\u5165\u7b2c\u4e5d", 
            "\u56de\u4e4b\u524d\uff0c\u8bf7\u52ff\u5220\u9664\u672c", 
            "\u6e38\u620f\uff0c\u5426\u5219\u8fdb\u5ea6\u65e0\u6cd5", 
            "\u4fdd\u5b58\u81f3\u4e0b\u4e00\u56de\u3002\uff01"
        };
    }

    public static String[] oldRecordNotice()
    {
        return new String[] {
            "\u65e7\u8bb0\u5f55\u672a\u88ab\u8986\u76d6\uff0c\u7834", 
            "\u5173\u8bb0\u5f55\u5c06\u7ef4\u6301\u539f\u6765\u72b6", 
            "\u6001\u3002"
        };
    }

    public static String pressAnyKeyToQuitGame()
    {
        String str = "\u8bf7\u6309\u4efb\u610f\u952e\u79bb\u5f00\u6e38\u620f";
        return str;
    }
    
    public static String musicLabel()
    {
        // musicLabel, volumeLabel, controlsLabel, creditsLabel, versionNotesLabel and
        // leaveGameLabel return the same text as optionMenuItems at indices 0, 1, 2, 3, 4 and 6.
        // The copies are separate literals, so changing one leaves the other as it was.
        String str = "\u97f3\u4e50";
        return str;
    }

    public static String volumeLabel()
    {
        String str = "\u97f3\u91cf\u5927\u5c0f";
        return str;
    }

    public static String versionNotesLabel()
    {
        String str = "\u7248\u672c\u8bf4\u660e";
        return str;
    }

    public static String creditsLabel()
    {
        String str = "\u5236\u4f5c\u4eba\u5458";
        return str;
    }

    public static String controlsLabel()
    {
        String str = "\u64cd\u4f5c\u8bf4\u660e";
        return str;
    }

    public static String returnToMainMenuLabel()
    {
        String str = "\u56de\u4e3b\u9009\u5355";
        return str;
    }
    
    public static String[] memoryInsufficientMessage()
    {
        return new String[] {
            "\u8bb0\u5fc6\u7a7a\u95f4\u4e0d\u8db3"
        };
    }

    public static String[] readSuccessMessage()
    {
        return new String[] {
            "\u8bfb\u53d6\u6210\u529f"
        };
    }

    public static String[] readFailedMessage()
    {
        return new String[] {
            "\u8bfb\u53d6\u5931\u8d25"
        };
    }

    public static String[] cannotReadLastRecordMessage()
    {
        return new String[] {
            "\u65e0\u6cd5\u8bfb\u53d6\u4e0a\u56de\u8bb0\u5f55"
        };
    }

    public static String[] readFailureReasons()
    {
        // Eight entries. Entry 0 is entry 7 with one more character appended, so the two hold the
        // same phrase in two forms.
        return new String[] {
            "\u65e0\u6cd5\u8bfb\u53d6\u7684\u539f\u56e0\uff1a", 
            "\u4e0a\u56de\u5c1a\u672a\u7ed3\u675f", 
            "\u6216\u662f", 
            "\u4e0a\u56de\u6e38\u620f\u4e0d\u5b58\u5728", 
            "\u8bf7\u68c0\u67e5\u4f60\u7684", 
            "\u6e38\u620f\u72b6\u6001", 
            "\u786e\u8ba4", 
            "\u65e0\u6cd5\u8bfb\u53d6\u7684\u539f\u56e0"
        };
    }

    public static String noRecordArchiveMessage()
    {
        String str = "\u8bb0\u5f55\u6863\u4e0d\u5b58\u5728\uff0c\u8bf7\u5f00\u59cb\u4e00\u4e2a\u65b0\u7684\u6e38\u620f";
        return str;
    }

    public static String leaveGameLabel()
    {
        String str = "\u79bb\u5f00\u6e38\u620f";
        return str;
    }
    
    public static String escapeFailedMessage()
    {
        String str = "\u9003\u8dd1\u5931\u8d25";
        return str;
    }
    
    public static String escapeSucceededMessage()
    {
        String str = "\u9003\u8dd1\u6210\u529f";
        return str;
    }
    
    public static String allDestroyedMessage()
    {
        String str = "\u5168\u706d\uff01";
        return str;
    }
    
    public static String criticalHitMessage()
    {
        String str = "\u4f1a\u5fc3\u4e00\u51fb";
        return str;
    }
    
    public static String battleVictoryMessage()
    {
        String str = "\u6218\u6597\u80dc\u5229\uff01";
        return str;
    }
    
    public static String gainPrefix()
    {
        String str = "\u83b7\u5f97 ";
        return str;
    }
    
    public static String expPrefix()
    {
        String str = "\u7ecf\u9a8c\u503c ";
        return str;
    }
    
    public static String goldPrefix()
    {
        String str = "\u91d1\u5e01 ";
        return str;
    }
    
    public static String actingStatus()
    {
        String str = "\u884c\u52a8\u4e2d";
        return str;
    }
    
    public static String targetLabel()
    {
        String str = "\u76ee\u6807 :";
        return str;
    }
    
    public static String allyWholeSideLabel()
    {
        String str = "\u6211\u65b9\u5168\u4f53";
        return str;
    }
    
    public static String enemyWholeSideLabel()
    {
        String str = "\u654c\u65b9\u5168\u4f53";
        return str;
    }
    
    public static String cannotEscapeMessage()
    {
        String str = "\u65e0\u6cd5\u9003\u8dd1";
        return str;
    }
    
    public static String invalidTargetMessage()
    {
        String str = "\u65e0\u6548\u76ee\u6807!!";
        return str;
    }
    
    public static String levelTooLowToEquipMessage()
    {
        String str = "\u7b49\u7ea7\u4e0d\u8db3\u65e0\u6cd5\u88c5\u5907";
        return str;
    }
    
    public static String equipHintText(int i)
    {
        // Valid i runs from 0 to 4, and any other value throws ArrayIndexOutOfBoundsException. The
        // five-element array is rebuilt on every call, so fetching all five pieces builds it five
        // times.
        String[] text = new String[] {"\u8bf7\u81f3", "\u88c5\u5907", "\u529f\u80fd", "\u88c5\u5907\u60a8\u7684\u6b66\u9632", "\u5177\u3002"};
        return text[i];
    }
    
    public static String askUseTargetPrompt()
    {
        String str = "\u8981\u5bf9\u8c01\u4f7f\u7528\uff1f";
        return str;
    }
    
    public static String noneLabel()
    {
        String str = "\u65e0";
        return str;
    }
    
    public static String unequipLabel()
    {
        String str = "\u5378\u4e0b";
        return str;
    }
    
    public static String[] equipPriorityList()
    {
        // Six entries, all ending in the same two characters.
        return new String[] {"\u6b66\u5668\u4f18\u5148", "\u5934\u90e8\u4f18\u5148", "\u8eab\u4f53\u4f18\u5148", "\u9970\u54c1\u4f18\u5148", "\u6212\u6307\u4f18\u5148", "\u9053\u5177\u4f18\u5148"};
    }
    
    public static String[] optionMenuItems()
    {
        // Seven entries. Index 5 is the only one with no matching single-label method in this
        // class.
        return new String[] {"\u97f3\u4e50", "\u97f3\u91cf\u5927\u5c0f", "\u64cd\u4f5c\u8bf4\u660e", "\u5236\u4f5c\u4eba\u5458", "\u7248\u672c\u8bf4\u660e", "\u50a8\u5b58\u8fdb\u5ea6", "\u79bb\u5f00\u6e38\u620f"};
    }
    
    public static String oneLabel()
    {
        String str = "\u4e00";
        return str;
    }
    
    public static String upgradeLabel()
    {
        String str = "\u5347\u7ea7";
        return str;
    }
    
    public static String[] statNames()
    {
        // Eight entries, each ending in a plus sign.
        return new String[] {"\u4f53\u529b\u6700\u5927\u503c+", "\u6cd5\u529b\u6700\u5927\u503c+", "\u529b\u91cf+", "\u4f53\u8d28+", "\u654f\u6377+", "\u667a\u6167+", "\u547d\u4e2d+", "?\u907f+"};
    }
    
    public static String learnedLabel()
    {
        String str = "\u4e60\u5f97";
        return str;
    }
    
    public static String[] activationPrompt()
    {
        return new String[]{"\u6fc0\u6d3b\u6e38\u620f\u8d44\u8d394\u5143", "\u662f\u5426\u786e\u8ba4\uff1f", " \u662f", " \u5426"};
    }
    
    public static String[] proxyChoices()
    {
        // Six entries. As in activationPrompt, only the two choices at indices 1 and 2 begin with
        // a space.
        return new String[] {"WAP\u6536\u8d39\u4ee3\u7406\u9009\u62e9", " \u4e0d\u7528\u4ee3\u7406", " \u4f7f\u7528\u4ee3\u7406", "\u8bf4\u660e\uff1a\u7531\u65bc\u5404\u5730\u7f51\u7edc", "\u6709\u5dee\u5f02\uff0c\u8bf7\u6309\u987a\u5e8f\u5c1d", "\u8bd5\u4ed8\u8d39\uff0c\u8c22\u8c22\u652f\u6301\uff01"};
    }
    
    public static String[] paymentMessages()
    {
        // Seven entries. Indices 3 to 6 repeat the last four entries of aboutInfo.
        return new String[] {"\u8bf7\u8010\u5fc3\u7b49\u5f85\u4ed8\u8d39\u7ed3\u679c", "\u4ed8\u8d39\u6210\u529f", "\u4ed8\u8d39\u5931\u8d25", "\u5ba2\u670d\u7535\u8bdd", "000-00000000", "\u5ba2\u670d\u90ae\u7bb1", "service@game.example"};
    }
}
