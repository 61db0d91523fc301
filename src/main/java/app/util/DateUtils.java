/*
 * Static helpers that convert between timestamps, Date objects and strings using SimpleDateFormat
 * patterns, plus a friendly display relative to now. A second group prefixes text with a save time
 * and a lifetime and later checks that header for expiry. buildTaggedInfo writes the header,
 * hasHeader and splitHeader read it, and the strip methods remove it. Many helpers build a new
 * formatter on each call, using the default locale and time zone.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 * 
 * 
 */
public class DateUtils {

    public static final String FORMAT_COMPACT_SECOND = "yyyyMMddHHmmss";
    public static final String FORMAT_COMPACT_MILLIS = "yyyyMMddHHmmssSSS";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_SLASH = "yyyy/MM/dd";
    public static final String FORMAT_SLASH_MINUTE = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_MONTH = "yyyy-MM";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_MONTH_DAY_TIME = "MM/dd HH:mm";
    public static final String FORMAT_MONTH_DAY = "MM-dd";
    public static final String FORMAT_CN_YEAR_MONTH = "yyyy年MM月";
    public static final String FORMAT_CN_MONTH_DAY = "MM月dd日";
    public static final String FORMAT_CN_MONTH = "MM月";
    public static final char SEPARATOR_SPACE = ' ';

    /**
     * One formatter instance shared by every formatDefault call.
     */
    public static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat(FORMAT_DATE_TIME, Locale.getDefault());

    public enum TimeUnit2 {
        MSEC, SEC, MIN, HOUR, DAY
    }

    public DateUtils() {
    }

    public static String getCurrentTime(String format) {
        Date date = Calendar.getInstance().getTime();

        return formatDate(date, format);
    }

    /**
     * 格式化时间
     * 
     * @param date
     * @param dateFormat 注意 dateFormat
     * @return
     */
    public static String formatDate(Date date, String dateFormat) {

        // A null date gives null rather than an exception.
        if (date == null) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    /**
     * 格式化时间
     * 
     * @param inTime
     * @param outFormat 注意 outFormat
     * @return
     */
    public static String convertFormat(String inTime, String outFormat) {

        // The same pattern both parses and re-formats, so the result is inTime normalised to
        // outFormat; for example, a lenient "9:5" under HH:mm becomes "09:05". Unparsable input
        // gives null after the stack trace is printed.
        SimpleDateFormat sdf = new SimpleDateFormat(outFormat);
        Date date = null;
        try {
            date = sdf.parse(inTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) {
            return null;
        }
        return sdf.format(date);
    }

    public static String formatTimestamp(long time, String format) {
        String ret = "";

        String strTime = String.valueOf(time);
        if (strTime != null) {
            // Exactly ten digits is read as epoch seconds and scaled to milliseconds, so
            // 1500000000 becomes 1500000000000; any other length is used as milliseconds. A
            // ten-digit value above 2147483647 makes Integer.valueOf throw NumberFormatException.
            if (strTime.length() == 10) { //秒
                strTime = String.valueOf(Integer.valueOf(strTime) * 1000L);
            }
            Date date = new Date(Long.valueOf(strTime));
            ret = formatDate(date, format);
        }

        return ret;
    }

    /**
     * 解析时间,注意格式
     * 
     * @param string
     * @return
     */
    public static Date parseDateTime(String string) {
        Date ret = null;

        if (string != null) {
            // The pattern is fixed to yyyy-MM-dd HH:mm:ss. Null input gives null, and so does a
            // parse failure, after its stack trace is printed.
            SimpleDateFormat sdfDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                ret = sdfDateFormat.parse(string);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Parse the date using the given pattern
     * 
     */
    public static Date parseDate(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 格式化输出
     * 
     * @param time
     * @return
     */
    public static String formatFriendlyTime(long time) {
        String ret = "---";

        // The text follows yyyy-MM-dd HH:mm:ss, so the fixed substrings below read the year at
        // 0-4, the month at 5-7, the day at 8-10 and HH:mm at 11-16.
        String inTime = formatTimestamp(time, FORMAT_DATE_TIME);
        if (inTime.isEmpty()) {
            return ret;
        }

        ret = inTime;

        String curTime = getCurrentTime(FORMAT_DATE_TIME);

        // Only times in the current calendar year get the short forms; the last day of one year
        // against the first day of the next falls through to the full form.
        if (curTime.substring(0, 4).equals(inTime.substring(0, 4))) {
            int curDay = Integer.valueOf(curTime.substring(8, 10));
            int inDay = Integer.valueOf(inTime.substring(8, 10));

            int curMon = Integer.valueOf(curTime.substring(5, 7));
            int inMon = Integer.valueOf(inTime.substring(5, 7));

            // In the same month, the same day shows just HH:mm and the day before shows 昨天 plus
            // HH:mm, so day 12 against today's 13 gives 1. Any other day falls through.
            if (curMon - inMon == 0) {
                if (curDay == inDay) {
                    return inTime.substring(11, 16);
                } else if (curDay - inDay == 1) {
                    return "昨天 " + inTime.substring(11, 16);
                }
            } else if (curMon - inMon == 1) {
                int day = curDay - inDay;

                // Across a month boundary, only the 1st against the last day of the previous month
                // counts as yesterday. For example, the 1st against the 31st gives -30, and the 1st
                // against the 28th of February gives -27.
                Calendar inCal = Calendar.getInstance();
                // Calendar months are zero-based, hence inMon - 1. Setting day 1 of the input's
                // month lets getActualMaximum report that month's length, leap Februaries
                // included.
                inCal.set(Integer.valueOf(inTime.substring(0, 4)), inMon - 1, 1);
                int lastDay = inCal.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (day == 1 - lastDay) {
                    return "昨天 " + inTime.substring(11, 16);
                }
            }
        }

        // The fallback keeps the first 16 characters and swaps dashes for slashes, turning
        // yyyy-MM-dd HH:mm into yyyy/MM/dd HH:mm.
        return ret.substring(0, 16).replace("-", "/");
    }

    /**
     * 把Date转换为毫秒
     * 
     * @param date
     * @return
     */
    public static long toMillis(Date date) {

        return date.getTime();
    }

    /**
     * 计算某一日期是周几
     *
     */
    public static int getWeekDay(String strDate) throws Exception {

        String mDate = strDate;

        // Only the yyyy-MM-dd prefix is read. A parse failure propagates as a ParseException.
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(mDate));
        // 计算天数减一不然返回来的周日是错的
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1){
            return 7;
        } else {
            return calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }
    }

    public static String getNowFormatted(SimpleDateFormat format) {
        return format(new Date(), format);
    }

    /**
     * 使用默认格式化 {@link #DEFAULT_FORMAT} 格式化时间
     * @param time
     * @return
     */
    public static String formatDefault(Date time) {
        return format(time, DEFAULT_FORMAT);
    }

    public static String format(Date time, SimpleDateFormat format) {
        return format.format(time);
    }

    /**
     * 获取月日,如 05-01
     * @param inTime
     * @return
     */
    public static String getMonthDay(String inTime) {

        // Reads fixed positions of a yyyy-MM-dd style string; text shorter than 10 characters
        // throws StringIndexOutOfBoundsException.
        String mMonth = inTime.substring(5, 7);
        String mDay = inTime.substring(8, 10);

        return mMonth + "-" + mDay;
    }

    /**
     * 格式化秒钟
     * 
     * @param milSecond
     * @return
     */
    public static String formatSeconds(long milSecond, String format) {

        // The value goes straight into Date, so it is read as epoch milliseconds and shown in the
        // default time zone.
        Date date = new Date(milSecond);
        SimpleDateFormat s = new SimpleDateFormat(format);

        return s.format(date);
    }     

    public static boolean isExpiredString(String strInfo) {
        return isExpiredBytes(strInfo.getBytes());
    }

    public static boolean isExpiredBytes(byte[] data) {
        // The first header field is the save time in milliseconds and the second is the lifetime
        // in seconds. Data without a header never counts as expired.
        String strs[] = splitHeader(data);
        if (strs != null && strs.length == 2) {
            //删除0开头的
            String saveTimeStr = strs[0];
            while (saveTimeStr.startsWith("0")) {
                saveTimeStr = saveTimeStr.substring(1, saveTimeStr.length());
            }
            long saveTime = Long.valueOf(saveTimeStr);
            long deleteAfter = Long.valueOf(strs[1]);

            long currentTime = System.currentTimeMillis();
            // For example, data saved at millis 1000 with a lifetime of 60 expires once the clock
            // passes 61000.
            if (currentTime > saveTime + deleteAfter * 1000) {
                return true;
            }
        }

        return false;
    }

    public static String buildTaggedInfo(int seconds, String strInfo) {
        return buildPrefix(seconds) + strInfo;
    }

    public static String buildPrefix(int deleteAfterSeconds) {
        // Pads the millisecond clock to 13 digits so the dash always sits at index 13, where
        // hasHeader and splitHeader expect it. With 60 seconds, the prefix is those 13 digits,
        // then -60 and a space.
        String currentTime = System.currentTimeMillis() + "";
        while (currentTime.length() < 13) {
            currentTime = "0" + currentTime;
        }

        return currentTime + "-" + deleteAfterSeconds + " ";
    }

    public static String[] splitHeader(byte[] data) {
        if (hasHeader(data)) {
            // Bytes 0-12 hold the save time, and the lifetime runs from byte 14 up to the first
            // space.
            String saveDate = new String(copyRange(data, 0, 13));//0指第一个字符,13是saveDate的长度
            String deleteAfter = new String(copyRange(data, 14, indexOfChar(data, SEPARATOR_SPACE)));
            return new String[] { saveDate, deleteAfter };
        }

        return null;
    }

    public static int indexOfChar(byte[] data, char token) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == token) {
                return i;
            }
        }

        return -1;
    }

    public static String stripHeaderString(String strInfo) {
        // The first space ends the header, so the payload after it may itself contain spaces.
        if (strInfo != null && hasHeader(strInfo.getBytes())) {
            return strInfo.substring(strInfo.indexOf(SEPARATOR_SPACE) + 1, strInfo.length());
        } else {
            return strInfo;
        }
    }

    public static byte[] stripHeaderBytes(byte[] data) {
        if (hasHeader(data)) {
            return copyRange(data, indexOfChar(data, SEPARATOR_SPACE) + 1, data.length);
        } else {
            return data;
        }
    }

    /**
     * Needs more than 15 bytes and a first space after index 14, so at least one lifetime
     * character comes before it; the characters are not checked to be digits.
     */
    public static boolean hasHeader(byte[] data) {
        // 格式: 13位时间戳(0-12) + '-'(13) + 秒数(14起) + 空格 + 数据
        return (data != null && data.length > 15 && data[13] == '-' && indexOfChar(data, SEPARATOR_SPACE) > 14);
    }

    /**
     * Works like Arrays.copyOfRange: when to runs past the end, the missing bytes stay zero. For
     * example, copying 2 to 6 from a 4-byte array gives two copied bytes, then two zeros.
     */
    public static byte[] copyRange(byte[] original, int from, int to) {
        int newLength = to - from;
        if (newLength < 0)
            throw new IllegalArgumentException(from + " > " + to);
        byte[] copy = new byte[newLength];
        System.arraycopy(original, from, copy, 0,
                Math.min(original.length - from, newLength));
        return copy;
    }

    /**
     * 将格式化后的时间字符串转毫秒时间戳
     *
     */
    public static long parseMillis(String dateTime, String timeType) {

        // An unparsable string gives 0 instead of an exception.
        Date date = parseDate(dateTime, timeType);
        if (date == null) {
            return 0;
        } else {
            long time = toMillis(date);
            return time;
        }
    }

	/**
	 * 获取时间，如果该时间早于当前时间则是明天，否则是今天
	 * 
	 */
	public static String formatDayTime(String dayTime) {

		Date now = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(now);
		int hour = cal.get(Calendar.HOUR_OF_DAY);//当前小时
		int min = cal.get(Calendar.MINUTE);//当前分钟
		// Hour and minute are not zero-padded, for example 9:5, which the HH:mm parse still
		// accepts. Both strings parse onto the same base day, so the comparison looks only at time
		// of day.
		String newTime = hour + ":" + min;
		long l_new = parseMillis(newTime, FORMAT_TIME);
		long l_dayTime = parseMillis(dayTime, FORMAT_TIME);
		boolean isOverDue = l_dayTime < l_new;
		// A time earlier than now rolls over to tomorrow: at 21:30, dayTime 08:00 gives tomorrow's
		// MM月dd日 followed by 08:00, while 22:00 keeps today's date. An equal time counts as today.
		if (isOverDue) {
			cal.add(Calendar.DATE, 1);//获取明天
			now = cal.getTime();
		}
		SimpleDateFormat format2 = new SimpleDateFormat(FORMAT_CN_MONTH_DAY);
		return format(now, format2) + " " + dayTime;
	}
}
