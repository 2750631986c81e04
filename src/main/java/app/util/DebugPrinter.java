package app.util;

import java.io.PrintStream;

public class DebugPrinter {

    public DebugPrinter() {
    }

    public static String process(String data) {
        String temp = "\u06d9\u06dc";
        long curTime = 0;
        PrintStream out = null;

        // Dispatches on the hash of the state string; an unmatched state keeps spinning.
        while (true) {
            switch (temp.hashCode() ^ 0x1a811e) {
                case 1727037:
                case 1727482: out = System.out; curTime = System.currentTimeMillis(); temp = "\u06d7\u06da"; break;
                case 1727485: out.println(curTime); temp = "\u06d8\u06d8"; break;
                case 1727006: return data;
                default: break;
            }
        }
    }

    public static void printAll() {
        String temp = "\u6ced\u06db";
        PrintStream out = System.out;
        PrintStream secondOut = null, thirdOut = null, fourthOut = null, fifthOut = null, sixthOut = null,
                seventhOut = null, eighthOut = null, ninthOut = null, tenthOut = null, eleventhOut = null,
                twelfthOut = null, thirteenthOut = null, fourteenthOut = null, fifteenthOut = null,
                sixteenthOut = null, seventeenthOut = null;
        String firstText = null, secondText = null, thirdText = null, fourthText = null, fifthText = null,
                sixthText = null, seventhText = null, eighthText = null, ninthText = null, tenthText = null,
                eleventhText = null, twelfthText = null, thirteenthText = null, fifteenthText = null,
                sixteenthText = null, seventeenthText = null;
        String firstLine = null, secondLine = null, thirdLine = null, fourthLine = null, fifthLine = null,
                sixthLine = null, seventhLine = null, eighthLine = null, ninthLine = null, tenthLine = null,
                eleventhLine = null, twelfthLine = null, thirteenthLine = null, fourteenthLine = null,
                fifteenthLine = null, sixteenthLine = null, seventeenthLine = null;

        // Dispatches on the hash of the state string; an unmatched state keeps spinning.
        while (true) {
            switch (temp.hashCode() ^ 0x1a8439) {
                case 1354209:
                    fifteenthLine = process(fifteenthText);
                    temp = "\u6943\u06da";
                    break;
                case 1354210:
                    eleventhOut.println(eleventhLine);
                    temp = "\u06da\u034b";
                    break;
                case 1354211:
                    eighthOut = System.out;
                    eighthText = PermissionRequester.decode(new char[]{'\u0012'}, new char[0]);
                    temp = "\u06d9\u06d9";
                    break;
                case 1354212:
                    ninthLine = process(ninthText);
                    temp = "\u74df\u0eca";
                    break;
                case 1355361:
                    seventeenthOut = System.out;
                    seventeenthText = PermissionRequester.decode(new char[]{'\u0010'}, new char[0]);
                    temp = "\u06d9\u0eca";
                    break;
                case 1355381:
                    thirdOut = System.out;
                    thirdText = PermissionRequester.decode(new char[]{'\u001e'}, new char[0]);
                    temp = "\u06db\u06dc";
                    break;
                case 1356274:
                    ninthOut.println(ninthLine);
                    temp = "\u06da\u0343";
                    break;
                case 1458638:
                    fifteenthOut.println(fifteenthLine);
                    temp = "\u06db\u06db";
                    break;
                case 1461568:
                    sixthOut.println(sixthLine);
                    temp = "\u74c2\u06da";
                    break;
                case 1461573:
                    fourteenthOut.println(fourteenthLine);
                    temp = "\u06db\u06da";
                    break;
                case 1461582:
                    tenthOut.println(tenthLine);
                    temp = "\u034b\u06da";
                    break;
                case 1461973:
                    fourthOut = System.out;
                    fourthText = PermissionRequester.decode(new char[]{'\u0013'}, new char[0]);
                    temp = "\u06db\u06d8";
                    break;
                case 1463635:
                    twelfthOut.println(twelfthLine);
                    temp = "\u06d7\u06da";
                    break;
                case 1464039:
                    fifthLine = process(fifthText);
                    temp = "\u0343\u0357";
                    break;
                case 1553237:
                    sixteenthOut = System.out;
                    sixteenthText = PermissionRequester.decode(new char[]{'\u001c'}, new char[0]);
                    temp = "\u06d7\u06d8";
                    break;
                case 1553335:
                    firstText = PermissionRequester.decode(new char[]{'\u0015'}, new char[0]);
                    temp = "\u06d7\u06d9";
                    break;
                case 1555303:
                    fourthOut.println(fourthLine);
                    temp = "\u6cec\u06d8";
                    break;
                case 1725254:
                    tenthLine = process(tenthText);
                    temp = "\u6960\u06d7";
                    break;
                case 1725316:
                    seventhOut = System.out;
                    seventhText = PermissionRequester.decode(new char[]{'\u0004'}, new char[0]);
                    temp = "\u06da\u06dc";
                    break;
                case 1725320:
                    twelfthOut = System.out;
                    twelfthText = PermissionRequester.decode(new char[]{'\u001d'}, new char[0]);
                    temp = "\u06dc\u06d8";
                    break;
                case 1725328:
                    tenthOut = System.out;
                    tenthText = PermissionRequester.decode(new char[]{'\u0011'}, new char[0]);
                    temp = "\u06d8\u0357";
                    break;
                case 1725351:
                    fourteenthOut = System.out;
                    fourteenthLine = process(PermissionRequester.decode(new char[]{'\u001f'}, new char[0]));
                    temp = "\u6960\u06dc";
                    break;
                case 1725363:
                    sixteenthOut.println(sixteenthLine);
                    temp = "\u06da\u0357";
                    break;
                case 1725406:
                    seventeenthOut.println(seventeenthLine);
                    temp = "\u06d9\u06d7";
                    break;
                case 1725413:
                    seventhOut.println(seventhLine);
                    temp = "\u74df\u06d9";
                    break;
                case 1728216:
                    sixteenthLine = process(sixteenthText);
                    temp = "\u06d9\u0343";
                    break;
                case 1728218:
                    thirteenthOut = System.out;
                    thirteenthText = PermissionRequester.decode(new char[]{'\u0018'}, new char[0]);
                    temp = "\u0343\u06db";
                    break;
                case 1728219:
                    firstLine = process(firstText);
                    temp = "\u06d9\u06db";
                    break;
                case 1728221:
                    thirdOut.println(thirdLine);
                    temp = "\u696c\u06d8";
                    break;
                case 1728260:
                    eighthOut.println(eighthLine);
                    temp = "\u06dc\u06db";
                    break;
                case 1728281:
                    eighthLine = process(eighthText);
                    temp = "\u06da\u06d7";
                    break;
                case 1728283:
                    out.println(firstLine);
                    temp = "\u06d8\u06dc";
                    break;
                case 1728295:
                    fifthOut = System.out;
                    fifthText = PermissionRequester.decode(new char[]{'\u0005'}, new char[0]);
                    temp = "\u696c\u0eca";
                    break;
                case 1728317:
                    secondOut = System.out;
                    secondText = PermissionRequester.decode(new char[]{'\u0019'}, new char[0]);
                    temp = "\u06dc\u06d9";
                    break;
                case 1728324:
                    secondLine = process(secondText);
                    temp = "\u06da\u06da";
                    break;
                case 1728325:
                    twelfthLine = process(twelfthText);
                    temp = "\u6960\u0eca";
                    break;
                case 1728326:
                    ninthOut = System.out;
                    ninthText = PermissionRequester.decode(new char[]{'\u0019'}, new char[0]);
                    temp = "\u74df\u06dc";
                    break;
                case 1728344:
                    thirdLine = process(thirdText);
                    temp = "\u06d7\u06db";
                    break;
                case 1728345:
                    sixthOut = System.out;
                    sixthText = PermissionRequester.decode(new char[]{'\u0017'}, new char[0]);
                    temp = "\u0343\u034b";
                    break;
                case 1728356:
                    fourthLine = process(fourthText);
                    temp = "\u6cec\u0eca";
                    break;
                case 1728358:
                    fifteenthOut = System.out;
                    fifteenthText = PermissionRequester.decode(new char[]{'\u0016'}, new char[0]);
                    temp = "\u74df\u06d7";
                    break;
                case 1728377:
                    secondOut.println(secondLine);
                    temp = "\u74df\u034b";
                    break;
                case 1728379:
                    seventhLine = process(seventhText);
                    temp = "\u06db\u0357";
                    break;
                case 1728441:
                    return;
                case 1730313:
                    eleventhLine = process(eleventhText);
                    temp = "\u74df\u06da";
                    break;
                case 1730344:
                    seventeenthLine = process(seventeenthText);
                    temp = "\u06dc\u0343";
                    break;
                case 1763542:
                    eleventhOut = System.out;
                    eleventhText = PermissionRequester.decode(new char[]{'\u001b'}, new char[0]);
                    temp = "\u06da\u0eca";
                    break;
                case 1764429:
                    fifthOut.println(fifthLine);
                    temp = "\u06dc\u06dc";
                    break;
                case 1764433:
                    sixthLine = process(sixthText);
                    temp = "\u6960\u06d9";
                    break;
                case 1765313:
                    thirteenthLine = process(thirteenthText);
                    temp = "\u0343\u06d8";
                    break;
                case 1765324:
                    thirteenthOut.println(thirteenthLine);
                    temp = "\u06d9\u0357";
                    break;
                default:
                    break;
            }
        }
    }
}
