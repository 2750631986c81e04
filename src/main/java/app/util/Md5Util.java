/*
 * Holds three stateless static helpers. md5 hashes bytes with java.security.MessageDigest, using
 * an algorithm name built by PermissionRequester.decode. randomCode grows a string by random
 * appends, and joinTrimmed concatenates trimmed entries, each followed by a decoded separator.
 * Each method runs a loop over a switch on its state string's hashCode XORed with a constant.
 * Intermediate values live in locals declared up front.
 */
package app.util;

import java.security.MessageDigest;
import java.util.Random;

public class Md5Util {

  // Digest of data with the algorithm named by a decoded string; null on any error.
  public static byte[] md5(byte[] data) {
    // Only the digest step assigns ret. The case that resets it to null falls through into the
    // return case.
    byte[] ret = null;
    java.security.MessageDigest mess = null;
    String mselect = null;

    // Each case replaces the state, so state.hashCode() ^ 0x1a80a2 selects the next step, and a
    // hash with no case just loops again.
    String state = "\u06da\u0357";
    while (true) {
      switch (state.hashCode() ^ 0x1a80a2) {
        case 1727392:
          ret = null;
        case 1727486:
          return ret;
        case 1726239:
          // The algorithm name is rebuilt by decode on every call; if that throws, the method
          // returns null.
          try {
            mselect = PermissionRequester.decode(new char[] {'\u0019', 'a'}, new char[] {'E'});
            state = "\u0357\u06d7";
            continue;
          } catch (Exception ex) {
            ex.printStackTrace();
            state = "\u06d8\u06da";
          }
          // This break is reached only after a caught exception. Nothing follows the switch, so
          // the loop next runs the error state set in the catch.
          break;
        case 1765058:
          try {
            // getInstance throws NoSuchAlgorithmException for a name the platform does not
            // provide; it is caught, printed and routed to the error state.
            mess = MessageDigest.getInstance(mselect);
            state = "\u0357\u06dc";
            continue;
          } catch (Exception ex) {
            ex.printStackTrace();
            state = "\u06d8\u06da";
          }
          break;
        case 1765063:
          try {
            // A null data array makes update throw; the catch turns that into a null result
            // instead of an exception for the caller.
            mess.update(data);
            state = "\u0357\u06db";
            continue;
          } catch (Exception ex) {
            ex.printStackTrace();
            state = "\u06d8\u06da";
          }
          break;
        case 1765062:
          try {
            // digest finishes and resets the MessageDigest, and each call fetches a new instance,
            // so nothing carries over between calls.
            ret = mess.digest();
            state = "\u06db\u06d7";
            continue;
          } catch (Exception ex) {
            ex.printStackTrace();
            state = "\u06d8\u06da";
          }
          break;
        default:
          continue;
      }
    }
  }

  // Runs leng rounds; each round may append a random letter (A-F) or digit twice,
  // picked by comparing randomly chosen decoded selectors, then a decoded tail.
  public static String randomCode(int leng) {
    // i counts finished rounds and is compared with leng before each one, so a leng of zero or
    // less finishes before any round.
    int i = 0;
    String ret = null;
    StringBuffer letterSb2 = null;
    String withDigitStr1 = null;
    boolean sel1IsDigit = false;
    String digitSel1 = null;
    String initial = null;
    String sel1 = null;
    StringBuffer withLetter1 = null;
    String letterSel2 = null;
    StringBuffer withLetter2 = null;
    StringBuffer letterSb1 = null;
    int letterIdx2 = 0;
    String next = null;
    String withLetterStr1 = null;
    String letterSel1 = null;
    String digitStr2 = null;
    int rsw = 0;
    String letterCmp1 = null;
    StringBuffer withDigit1 = null;
    String step2 = null;
    String withDigitStr2 = null;
    boolean sel1IsLetter = false;
    boolean sel2IsLetter = false;
    StringBuffer digitSb1 = null;
    int letterIdx1 = 0;
    int rsw2 = 0;
    StringBuffer digitSb2 = null;
    String digitSel2 = null;
    String tail = null;
    // One Random per call drives the letter index, the digit and both branch selectors.
    java.util.Random rnd = null;
    StringBuffer tailSb = null;
    StringBuffer withDigit2 = null;
    int digit1 = 0;
    boolean sel2IsDigit = false;
    String digitCmp2 = null;
    int digit2 = 0;
    String sel2 = null;
    String step1 = null;
    String digitStr1 = null;

    String state = "\u0343\u06da";
    while (true) {
      switch (state.hashCode() ^ 0x1a80a2) {
        // sel1 takes the digit selector. The break drops to the code after the switch, which
        // decodes letterCmp1 for the next comparison.
        case 1354478:
          sel1 = digitSel1;
          break;
        case 1354490:
          // Compares against a fresh decode of the same arrays that produced digitSel1 and
          // digitSel2.
          sel1IsDigit = PermissionRequester.decode(new char[] {':', '9'}, new char[] {'t'}).equalsIgnoreCase(sel1);
          state = "\u06db\u06db";
          continue;
        case 1355130:
          digitSb1 = new StringBuffer().append(ret);
          state = "\u034b\u0357\u0eca";
          continue;
        case 1355131:
          sel2 = letterSel2;
          sel2IsLetter = PermissionRequester.decode(new char[] {'7', '5'}, new char[] {'i', 'q'}).equalsIgnoreCase(sel2);
          state = "\u034b\u034b\u06dc";
          continue;
        case 1355134:
          digitSel2 = PermissionRequester.decode(new char[] {':', '9'}, new char[] {'t'});
          state = "\u0357\u06db";
          continue;
        case 1355135:
          letterSel1 = PermissionRequester.decode(new char[] {'7', '5'}, new char[] {'i', 'q'});
          state = "\u06db\u06d8";
          continue;
        case 1357161:
          withLetterStr1 = withLetter1.toString();
          state = "\u06d7\u0343";
          continue;
        case 1460696:
          state = sel2IsLetter ? "\u06d8\u06d7" : "\u034b\u06d7\u06d7";
          continue;
        case 1460702:
          state = "\u034b\u034b\u06da";
          continue;
        case 1460813:
          if (sel2IsDigit) {
            state = "\u034b\u06d7\u06d9";
            continue;
          }
          state = "\u06d8\u0343";
          continue;
        case 1460815:
          sel1IsLetter = letterCmp1.equalsIgnoreCase(sel1);
          state = "\u06da\u06dc";
          continue;
        case 1462908:
          // nextInt(10) gives 0 to 9, which String.valueOf turns into one character, e.g. 7
          // becomes "7".
          digit1 = rnd.nextInt(10);
          state = "\u06d8\u0eca";
          continue;
        case 1553225:
          withDigit1 = digitSb1.append(digitStr1);
          state = "\u06d9\u06dc";
          continue;
        case 1554377:
          digitCmp2 = PermissionRequester.decode(new char[] {':', '9'}, new char[] {'t'});
          state = "\u06d7\u034b";
          continue;
        case 1554383:
          digitSb2 = new StringBuffer().append(step1);
          state = "\u06da\u034b";
          continue;
        case 1726227:
          digit2 = rnd.nextInt(10);
          state = "\u06d8\u06db";
          continue;
        case 1726239:
          if (sel1IsDigit) {
            state = "\u034b\u0eca\u06d7";
            continue;
          }
          // With sel1IsDigit false, this round adds no first character: step1 is just ret.
          step1 = ret;
          // Like the other two step1 assignments, this draws rsw2; only its parity is tested
          // later.
          rsw2 = rnd.nextInt(2);
          state = "\u0343\u06d7";
          continue;
        case 1726256:
          withDigitStr2 = withDigit2.toString();
          state = "\u06da\u0eca";
          continue;
        case 1726285:
          // rsw is 0 or 1, a coin flip between two next states.
          state = rsw == 0 ? "\u034b\u0eca\u06dc" : "\u06d8\u06dc";
          continue;
        case 1726322:
          state = sel1IsLetter ? "\u0343\u06dc" : "\u034b\u0eca\u0357";
          continue;
        case 1726409:
          tailSb = new StringBuffer().append(step2);
          state = "\u0343\u06d8";
          continue;
        case 1726446:
          step1 = withLetterStr1;
          rsw2 = rnd.nextInt(2);
          state = "\u0343\u06d7";
          continue;
        case 1726454:
          // step2 defaults to step1. If sel2IsDigit is false, the state jumps to the same state
          // both append branches end at, so no second character is added.
          sel2IsDigit = digitCmp2.equalsIgnoreCase(sel2);
          state = "\u034b\u0357\u06db";
          step2 = step1;
          continue;
        case 1727040:
          step2 = withLetter2.toString();
          state = "\u06d8\u0343";
          continue;
        case 1727042:
          // nextInt(6) gives 0 to 5, the range of letter offsets.
          letterIdx1 = rnd.nextInt(6);
          state = "\u06dc\u06d9";
          continue;
        case 1727069:
          letterSb2 = new StringBuffer().append(step1);
          state = "\u06da\u06da";
          continue;
        case 1727361:
          withDigitStr1 = withDigit1.toString();
          state = "\u0357\u06d9";
          continue;
        case 1727389:
          rnd = new Random();
          i = 0;
          ret = initial;
          state = "\u06dc\u06db";
          continue;
        case 1727393:
          digitStr2 = String.valueOf(digit2);
          state = "\u0343\u034b";
          continue;
        case 1727398:
          digitSel1 = PermissionRequester.decode(new char[] {':', '9'}, new char[] {'t'});
          state = "\u034b\u0eca\u034b";
          continue;
        case 1727426:
          state = "\u06da\u0357";
          continue;
        case 1727427:
          // next is step2 plus the decoded tail, and the increment case makes it the new ret. With
          // ret "A", digit 4 then letter C, a round yields "A4C" followed by the tail.
          next = tailSb.append(tail).toString();
          state = "\u0343\u0343";
          continue;
        case 1727453:
          state = i >= leng ? "\u0343\u06db" : "\u06dc\u06d8";
          continue;
        case 1727454:
          rsw = rnd.nextInt(2) % 2;
          state = "\u06dc\u034b";
          continue;
        case 1727455:
          // Adding 65 maps 0..5 to 'A'..'F', e.g. 3 + 65 = 68 = 'D'.
          withLetter1 = letterSb1.append((char) (letterIdx1 + 65));
          state = "\u034b\u0eca\u0eca";
          continue;
        case 1727456:
          state = "\u06db\u034b";
          continue;
        case 1727458:
          letterIdx2 = rnd.nextInt(6);
          state = "\u06db\u06da";
          continue;
        case 1727485:
          withLetter2 = letterSb2.append((char) (letterIdx2 + 65));
          state = "\u06d7\u06d9";
          continue;
        case 1727487:
          sel1 = letterSel1;
          break;
        case 1729104:
          digitStr1 = String.valueOf(digit1);
          state = "\u034b\u06d7\u0357";
          continue;
        case 1729426:
          step2 = withDigitStr2;
          state = "\u06d8\u0343";
          continue;
        case 1763522:
          i++;
          ret = next;
          state = "\u06dc\u06db";
          continue;
        case 1763530:
          withDigit2 = digitSb2.append(digitStr2);
          state = "\u06d9\u034b";
          continue;
        case 1764180:
          letterSel2 = PermissionRequester.decode(new char[] {'7', '5'}, new char[] {'i', 'q'});
          state = "\u034b\u0eca\u06d8";
          continue;
        case 1764181:
          initial = PermissionRequester.decode(new char[] {}, new char[] {});
          state = "\u06da\u06d9";
          continue;
        case 1764182:
          state = rsw2 % 2 == 0 ? "\u0343\u06d9" : "\u034b\u0eca\u06db";
          continue;
        case 1764183:
          tail = PermissionRequester.decode(new char[] {'t'}, new char[] {});
          state = "\u06db\u06dc";
          continue;
        case 1764186:
          return ret;
        case 1764187:
          letterSb1 = new StringBuffer().append(ret);
          state = "\u06d7\u06d7";
          continue;
        case 1765056:
          step1 = withDigitStr1;
          rsw2 = rnd.nextInt(2);
          state = "\u0343\u06d7";
          continue;
        case 1765062:
          sel2 = digitSel2;
          sel2IsLetter = PermissionRequester.decode(new char[] {'7', '5'}, new char[] {'i', 'q'}).equalsIgnoreCase(sel2);
          state = "\u034b\u034b\u06dc";
          continue;
        default:
          continue;
      }
      // Runs only after the two cases that end in break, each of which has just set sel1.
      letterCmp1 = PermissionRequester.decode(new char[] {'7', '5'}, new char[] {'i', 'q'});
      state = "\u034b\u0357\u06d9";
    }
  }

  // Concatenates each trimmed entry followed by a decoded string.
  public static String joinTrimmed(String[] strs) {
    StringBuffer rep2 = null;
    StringBuffer sb = null;
    String val1 = null;
    String val4 = null;
    int kl = 0;
    // i indexes strs. Each round wraps the previous rv in fresh StringBuffers and adds one trimmed
    // entry and one separator.
    int i = 0;
    StringBuffer rep = null;
    String rv1 = null;
    String val2 = null;
    StringBuffer sb1 = null;
    String rv = null;
    StringBuffer rep1 = null;
    String val3 = null;

    String state = "\u06db\u06da";
    while (true) {
      switch (state.hashCode() ^ 0x1a17b9) {
        case 1326561:
          rep2 = rep.append(val2);
          state = "\u06da\u06dc";
          continue;
        case 1736053:
          sb = new StringBuffer();
          // trim throws NullPointerException for a null element, and a null strs fails at
          // strs.length after the switch.
          val1 = strs[i].trim();
          state = "\u06d7\u06da";
          continue;
        case 1753092:
          sb1 = rep1.append(val4);
          state = "\u06d7\u0343";
          continue;
        case 1753286:
          rep1 = new StringBuffer().append(rv);
          state = "\u0357\u0343";
          continue;
        // This break, like the one that starts the loop, falls to the code after the switch. That
        // code rereads strs.length into kl before the bound check.
        case 1753325:
          i++;
          rv = val3;
          break;
        case 1753333:
          val3 = sb1.toString();
          state = "\u06d7\u034b";
          continue;
        case 1756217:
          return rv;
        case 1756313:
          val2 = PermissionRequester.decode(new char[] {'t'}, new char[] {});
          state = "\u034b\u0eca\u0357";
          continue;
        case 1756354:
          i = 0;
          rv = rv1;
          break;
        case 1756358:
          // The loop ends once i reaches kl, so an empty array returns the starting value rv1.
          // With {" a ", "b"} and separator S, rv becomes "aSbS".
          state = i >= kl ? "\u06dc\u06dc" : "\u06d8\u0357";
          continue;
        case 1756390:
          rv1 = PermissionRequester.decode(new char[] {}, new char[] {});
          state = "\u06dc\u06d7";
          continue;
        case 1756411:
          val4 = rep2.toString();
          state = "\u06da\u0357";
          continue;
        case 1756506:
          rep = sb.append(val1);
          state = "\u06d9\u06d9";
          continue;
        default:
          continue;
      }
      kl = strs.length;
      state = "\u06dc\u06db";
    }
  }
}
