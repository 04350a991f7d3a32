/*
 * Holds the fixed choice lists for profile fields in a SparseArray keyed by integer type. A static
 * block fills the lists once, and callers read them through copyOptions or findOption, which hand
 * back cloned Key objects.
 */
package app.profile;

import android.util.SparseArray;

import app.sync.Key;

import java.util.ArrayList;
import java.util.List;

/**
 構造（ドメイン）：プロフィール項目（性別/身長/人種/信仰/飲酒/喫煙）の静的オプション定義
　ファイルの要点：SparseArrayに「種別→候補リスト」を構築し、Key検索やリスト複製に利用
ロジックの流れ：各種別ごとにKey(id,name)を登録→findOption/copyOptionsで必要分を取得
*/
public final class ProfileOptions
{
    /**
     * Type keys 1 to 6 each map to a list; list order is display order, and ids are not always in
     * that order.
     */
    public static SparseArray<List<Key>> optionsByType = new SparseArray<>();
    static
    {
        ArrayList<Key> genderOptions = new ArrayList<>();
        // Gender lists id 2 before id 1, so a position in the list is not the id.
        optionsByType.put(1, genderOptions);
        genderOptions.add(new Key(2, "Female"));
        genderOptions.add(new Key(1, "Male"));

        ArrayList<Key> smokingOptions = new ArrayList<>();
        optionsByType.put(5, smokingOptions);
        smokingOptions.add(new Key(1, "Non smoker"));
        smokingOptions.add(new Key(2, "Social smoker"));
        smokingOptions.add(new Key(3, "Heavy smoker"));

        ArrayList<Key> drinkingOptions = new ArrayList<>();
        optionsByType.put(4, drinkingOptions);
        drinkingOptions.add(new Key(1, "Non drinker"));
        drinkingOptions.add(new Key(2, "Social drinker"));
        drinkingOptions.add(new Key(3, "Heavy drinker"));

        ArrayList<Key> religionOptions = new ArrayList<>();
        optionsByType.put(6, religionOptions);
        religionOptions.add(new Key(1, "Agnostic"));
        religionOptions.add(new Key(2, "Alternative"));
        religionOptions.add(new Key(3, "Atheist"));
        religionOptions.add(new Key(4, "Buddhist/Taoist"));
        religionOptions.add(new Key(5, "Catholic"));
        religionOptions.add(new Key(6, "Hindu"));
        religionOptions.add(new Key(7, "Muslim"));
        religionOptions.add(new Key(8, "Jewish"));
        religionOptions.add(new Key(9, "Protestant"));
        religionOptions.add(new Key(10, "Christian"));
        religionOptions.add(new Key(11, "New age"));
        religionOptions.add(new Key(12, "Pagan"));
        religionOptions.add(new Key(13, "Confucian"));
        religionOptions.add(new Key(14, "Spiritual"));
        religionOptions.add(new Key(15, "Other"));

        ArrayList<Key> ethnicityOptions = new ArrayList<>();
        optionsByType.put(3, ethnicityOptions);
        ethnicityOptions.add(new Key(1, "Caucasian"));
        ethnicityOptions.add(new Key(2, "Asian"));
        ethnicityOptions.add(new Key(3, "Hispanic"));
        ethnicityOptions.add(new Key(4, "Indian"));
        ethnicityOptions.add(new Key(5, "Middle Eastern"));
        ethnicityOptions.add(new Key(6, "Native American"));
        ethnicityOptions.add(new Key(7, "African Descent"));
        ethnicityOptions.add(new Key(8, "Mixed"));
        ethnicityOptions.add(new Key(9, "Other"));

        ArrayList<Key> heightOptions = new ArrayList<>();
        optionsByType.put(2, heightOptions);
        // Height ids run from 1 to 31 in one-inch steps from 4'6 to 7'0, and id 32 is "Other".
        heightOptions.add(new Key(1, "4'6"));
        heightOptions.add(new Key(2, "4'7"));
        heightOptions.add(new Key(3, "4'8"));
        heightOptions.add(new Key(4, "4'9"));
        heightOptions.add(new Key(5, "4'10"));
        heightOptions.add(new Key(6, "4'11"));
        heightOptions.add(new Key(7, "5'0"));
        heightOptions.add(new Key(8, "5'1"));
        heightOptions.add(new Key(9, "5'2"));
        heightOptions.add(new Key(10, "5'3"));
        heightOptions.add(new Key(11, "5'4"));
        heightOptions.add(new Key(12, "5'5"));
        heightOptions.add(new Key(13, "5'6"));
        heightOptions.add(new Key(14, "5'7"));
        heightOptions.add(new Key(15, "5'8"));
        heightOptions.add(new Key(16, "5'9"));
        heightOptions.add(new Key(17, "5'10"));
        heightOptions.add(new Key(18, "5'11"));
        heightOptions.add(new Key(19, "6'0"));
        heightOptions.add(new Key(20, "6'1"));
        heightOptions.add(new Key(21, "6'2"));
        heightOptions.add(new Key(22, "6'3"));
        heightOptions.add(new Key(23, "6'4"));
        heightOptions.add(new Key(24, "6'5"));
        heightOptions.add(new Key(25, "6'6"));
        heightOptions.add(new Key(26, "6'7"));
        heightOptions.add(new Key(27, "6'8"));
        heightOptions.add(new Key(28, "6'9"));
        heightOptions.add(new Key(29, "6'10"));
        heightOptions.add(new Key(30, "6'11"));
        heightOptions.add(new Key(31, "7'0"));
        heightOptions.add(new Key(32, "Other"));
    }



    /*
      功能：按类型+ID精确查找选项（返回克隆以避免外部修改）
      参数：type=类型常量, id=选项ID
      返回：Key 选项或null
    */
    public static Key findOption(int type, int id)
    {
        // Scans a cloned copy, so a match is cloned once in copyOptions and again on return; an
        // unknown type or id gives null. For example, findOption(5, 2) returns a clone of "Social
        // smoker".
        List<Key> options = copyOptions(type);
        for(Key option : options)
        {
            if(option.id == id)
            {
                return option.clone();
            }
        }
        return null;
    }


    /*
      功能：复制某类型的全部选项（逐项克隆到新集合）
      参数：type=类型常量
      返回：List<Key> 副本（类型不存在时为空列表）
    */
    public static ArrayList copyOptions(int type)
    {
        ArrayList<Key> clonedOptions = new ArrayList<>();
        // A type with no list, such as 7, yields an empty list rather than null.
        List<Key> options = optionsByType.get(type);
        if(options!=null)
        {
            for(Key option : options)
            {
                // Each Key is cloned, so changes to the returned items do not affect the shared
                // lists.
                clonedOptions.add(option.clone());
            }
        }
        return clonedOptions;
    }
}
